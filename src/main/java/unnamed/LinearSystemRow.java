/*
 * Sparse row of a linear system. Coefficients and variable ids sit in parallel arrays, chained
 * into a list through nextIndices from head. A new entry is linked after the last node with a
 * smaller id, so a list kept in ascending id order stays that way. Values within 0.001 of zero
 * count as zero. tail and full track the next free slot, removeVariable marks freed slots -1, and
 * the arrays double when no slot is free. Each insertion or removal also updates the variable's
 * usage count and row membership, and ids map back to SolverVariable through cache.tertiary.
 */
package unnamed;

import java.util.Arrays;

public final class LinearSystemRow {
	public final DataHolder cache;
	public int capacity;
	public int head;
	public boolean full;
	public int size;
	public int tail;
	public final LinearRow owner;
	public float[] values;
	public int[] nextIndices;
	public int[] variables;

	{
		size = 0;
		capacity = 8;
		variables = new int[capacity];
		nextIndices = new int[capacity];
		values = new float[capacity];
		head = -1;
		tail = -1;
		full = false;
	}

	public LinearSystemRow(LinearRow linearRow, DataHolder dataHolder) {
		owner = linearRow;
		cache = dataHolder;
	}

	/**
	 * Adds value to the variable's coefficient, inserting the variable if it is absent, and
	 * ignores a value inside (-0.001, 0.001). A sum that falls inside that band becomes zero and
	 * is unlinked: 0.5 plus -0.4996 gives 0.0004, which removes the variable. z decides whether
	 * the variable is also told it left this row.
	 */
	public final void addToRow(SolverVariable solverVar, float value, boolean z) {
		if (!(value > -0.001f) || !(value < 0.001f)) {
			if (head == -1) {
				head = 0;
				values[head] = value;
				variables[head] = solverVar.id;
				nextIndices[head] = -1;
				solverVar.usageInRowCount++;
				solverVar.addToRow(owner);
				size++;
				if (!full) {
					tail++;
					if (tail >= variables.length) {
						full = true;
						tail = variables.length - 1;
					}
				}
			} else {
				int current = head;
				int previous = -1;
				// The walk is capped at size steps, and previous ends at the last node with a
				// smaller id, which is where a new node gets linked.
				for (int i = 0; current != -1 && i < size; i++) {
					if (variables[current] == solverVar.id) {
						float valueOf = values[current] + value;
						if (valueOf > -0.001f && valueOf < 0.001f) {
							valueOf = 0.0f;
						}
						values[current] = valueOf;
						if (valueOf == 0.0f) {
							if (current == head) {
								head = nextIndices[current];
							} else {
								nextIndices[previous] = nextIndices[current];
							}
							if (z) {
								solverVar.removeFromRow(owner);
							}
							if (full) {
								tail = current;
							}
							solverVar.usageInRowCount--;
							size--;
							return;
						}
						return;
					}
					if (variables[current] < solverVar.id) {
						previous = current;
					}
					current = nextIndices[current];
				}
				// Picks a slot: the one after tail while slots are filled in order; when full,
				// tail itself if it is marked free; otherwise a scan for any -1 slot.
				int index = tail;
				if (full) {
					if (variables[tail] != -1) {
						index = variables.length;
					}
				} else {
					index = tail + 1;
				}
				if (index >= variables.length && size < variables.length) {
					int j = 0;
					while (true) {
						if (j >= variables.length) {
							break;
						}
						if (variables[j] == -1) {
							index = j;
							break;
						}
						j++;
					}
				}
				// With no free slot, capacity doubles, say from 8 to 16, and the entry goes into
				// the first new slot, 8.
				if (index >= variables.length) {
					index = variables.length;
					capacity *= 2;
					full = false;
					tail = index - 1;
					values = Arrays.copyOf(values, capacity);
					variables = Arrays.copyOf(variables, capacity);
					nextIndices = Arrays.copyOf(nextIndices, capacity);
				}
				variables[index] = solverVar.id;
				values[index] = value;
				if (previous != -1) {
					nextIndices[index] = nextIndices[previous];
					nextIndices[previous] = index;
				} else {
					nextIndices[index] = head;
					head = index;
				}
				solverVar.usageInRowCount++;
				solverVar.addToRow(owner);
				size++;
				if (!full) {
					tail++;
				}
				if (tail >= variables.length) {
					full = true;
					tail = variables.length - 1;
				}
			}
		}
	}

	/**
	 * Tells each listed variable it left this row, then empties the list. The arrays and capacity
	 * are kept for reuse.
	 */
	public final void clear() {
		int current = head;
		int count = 0;
		while (current != -1 && count < size) {
			SolverVariable solverVar = ((SolverVariable[]) cache.tertiary)[variables[current]];
			if (solverVar != null) {
				solverVar.removeFromRow(owner);
			}
			current = nextIndices[current];
			count++;
		}
		head = -1;
		tail = -1;
		full = false;
		size = 0;
	}

	public final float getValueOf(SolverVariable solverVar) {
		int current = head;
		int count = 0;
		while (current != -1 && count < size) {
			if (variables[current] == solverVar.id) {
				return values[current];
			}
			current = nextIndices[current];
			count++;
		}
		return 0.0f;
	}

	public final int getSize() {
		return size;
	}

	/**
	 * index counts positions along the list, not array slots, so each lookup walks from head. An
	 * out-of-range index gives null.
	 */
	public final SolverVariable getVariable(int index) {
		int current = head;
		int count = 0;
		while (current != -1 && count < size) {
			if (count == index) {
				return ((SolverVariable[]) cache.tertiary)[variables[current]];
			}
			current = nextIndices[current];
			count++;
		}
		return null;
	}

	public final float getValueAt(int index) {
		int current = head;
		int count = 0;
		while (current != -1 && count < size) {
			if (count == index) {
				return values[current];
			}
			current = nextIndices[current];
			count++;
		}
		return 0.0f;
	}

	/**
	 * Overwrites instead of adding, and has no tolerance band: only an exact 0 removes the entry.
	 */
	public final void setVariable(SolverVariable solverVar, float value) {
		if (value == 0.0f) {
			removeVariable(solverVar, true);
			return;
		}
		if (head == -1) {
			head = 0;
			values[head] = value;
			variables[head] = solverVar.id;
			nextIndices[head] = -1;
			solverVar.usageInRowCount++;
			solverVar.addToRow(owner);
			size++;
			if (!full) {
				tail++;
				if (tail >= variables.length) {
					full = true;
					tail = variables.length - 1;
				}
			}
			return;
		}
		int current = head;
		int previous = -1;
		int count = 0;
		while (true) {
			if (current == -1 || count >= size) {
				int index = tail;
				if (full) {
					if (variables[tail] != -1) {
						index = variables.length;
					}
				} else {
					index = tail + 1;
				}
				if (index >= variables.length && size < variables.length) {
					int k = 0;
					while (true) {
						if (k >= variables.length) {
							break;
						}
						if (variables[k] == -1) {
							index = k;
							break;
						}
						k++;
					}
				}
				if (index >= variables.length) {
					index = variables.length;
					capacity *= 2;
					full = false;
					tail = index - 1;
					values = Arrays.copyOf(values, capacity);
					variables = Arrays.copyOf(variables, capacity);
					nextIndices = Arrays.copyOf(nextIndices, capacity);
				}
				variables[index] = solverVar.id;
				values[index] = value;
				if (previous != -1) {
					nextIndices[index] = nextIndices[previous];
					nextIndices[previous] = index;
				} else {
					nextIndices[index] = head;
					head = index;
				}
				solverVar.usageInRowCount++;
				solverVar.addToRow(owner);
				size++;
				if (!full) {
					tail++;
				}
				if (size >= variables.length) {
					full = true;
				}
				if (tail >= variables.length) {
					full = true;
					tail = variables.length - 1;
					return;
				}
				return;
			}
			if (variables[current] == solverVar.id) {
				values[current] = value;
				return;
			}
			if (variables[current] < solverVar.id) {
				previous = current;
			}
			current = nextIndices[current];
			count++;
		}
	}

	/**
	 * Returns the removed coefficient, or 0 when the variable is absent. The freed slot is marked
	 * -1 so a later insert can reuse it.
	 */
	public final float removeVariable(SolverVariable solverVar, boolean z) {
		int current;
		float removedValue;
		if (head == -1) {
			removedValue = 0.0f;
		} else {
			int current2 = head;
			int previous = -1;
			int count = 0;
			while (current2 != -1 && count < size) {
				if (variables[current2] == solverVar.id) {
					if (current2 == head) {
						head = nextIndices[current2];
					} else {
						nextIndices[previous] = nextIndices[current2];
					}
					if (z) {
						solverVar.removeFromRow(owner);
					}
					solverVar.usageInRowCount--;
					size--;
					variables[current2] = -1;
					if (full) {
						tail = current2;
					}
					return values[current2];
				}
				current = nextIndices[current2];
				count++;
				previous = current2;
				current2 = current;
			}
			return 0.0f;
		}
		return removedValue;
	}

	/**
	 * Writes each entry as " -> value : " followed by the variable's string form, in list order.
	 */
	public final String toString() {
		String result = "";
		int current = head;
		int count = 0;
		while (current != -1 && count < size) {
			result = result.concat(" -> ");
			StringBuilder sb = new StringBuilder(result);
			sb.append(values[current]);
			sb.append(" : ");
			result = sb.toString() + ((SolverVariable[]) cache.tertiary)[variables[current]];
			current = nextIndices[current];
			count++;
		}
		return result;
	}
}
