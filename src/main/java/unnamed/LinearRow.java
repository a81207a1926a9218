package unnamed;

import java.util.ArrayList;

/**
 * A row of the linear system: a subject variable, a constant and a list of weighted variables.
 */
public class LinearRow {
    /**
     * Null means the row has no subject; toString prints 0 for it.
     */
    public SolverVariable variable = null;
    public float constant = 0;
    public final ArrayList pool = new ArrayList<>();
    public boolean isResolved = false;
    public final LinearSystemRow columns;

    public LinearRow(DataHolder cache) {
        columns = new LinearSystemRow(this, cache);
    }

    /**
     * Adds the system's variable at the given index to this row with a multiplier of 1,
     * then again with a multiplier of -1.
     *
     * @param linearSystem the system the variable is taken from
     * @param variableIndex the index of the variable in the linear system
     */
    public final void addRowForIndex(LinearSystem linearSystem, int variableIndex) {
        SolverVariable start = linearSystem.variableAt(variableIndex);
        columns.setVariable(start, 1);
        SolverVariable end = linearSystem.variableAt(variableIndex);
        columns.setVariable(end, -1);
    }

    /**
     * Sets the multipliers of the three variables to -1, 1, 1 (or 1, -1, -1 for a negative
     * margin) and uses the absolute margin as the constant.
     *
     * @param variableA the first variable
     * @param variableB the second variable
     * @param variableC the third variable
     * @param margin    a constant margin
     */
    public final void createRowLowerOrEqual(SolverVariable variableA,
                                       SolverVariable variableB, SolverVariable variableC, int margin) {
        // A zero margin leaves constant as it was. A margin of -5 stores 5 and flips every sign.
        // Integer.MIN_VALUE stays negative because -1 * margin overflows.
        boolean inverted = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = -1 * margin;
                inverted = true;
            }
            this.constant = margin;
        }
        if (!inverted) {
            columns.setVariable(variableA, -1);
            columns.setVariable(variableB, 1);
            columns.setVariable(variableC, 1);
        } else {
            columns.setVariable(variableA, 1);
            columns.setVariable(variableB, -1);
            columns.setVariable(variableC, -1);
        }
    }

    /**
     * Sets the multipliers of the three variables to -1, 1, -1 (or 1, -1, 1 for a negative
     * margin) and uses the absolute margin as the constant.
     *
     * @param variableA the first variable
     * @param variableB the second variable
     * @param variableC the third variable
     * @param margin    a constant margin
     */
    public final void createRowGreaterOrEqual(SolverVariable variableA,
                                 SolverVariable variableB, SolverVariable variableC, int margin) {
        // Same margin handling as createRowLowerOrEqual: zero keeps the constant, and a negative
        // margin flips the signs.
        boolean inverted = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = -1 * margin;
                inverted = true;
            }
            this.constant = margin;
        }
        if (!inverted) {
            columns.setVariable(variableA, -1);
            columns.setVariable(variableB, 1);
            columns.setVariable(variableC, -1);
        } else {
            columns.setVariable(variableA, 1);
            columns.setVariable(variableB, -1);
            columns.setVariable(variableC, 1);
        }
    }

    public SolverVariable pickPivot(boolean[] avoid) {
        return pickPivotCandidate(avoid, null);
    }

    public boolean isEmpty() {
        return (variable == null)
                && (constant == 0)
                && (columns.getSize() == 0);
    }

    /**
     * Returns the variable with the most negative multiplier among types 3 and 4, skipping exclude
     * and any id marked in avoid; returns null if none qualifies. Ties keep the first found, so
     * multipliers -2 and -5 pick the -5 one. avoid must cover every candidate id.
     */
    public final SolverVariable pickPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        int sz = columns.getSize();
        SolverVariable v = null;
        float amount = 0;
        for (int i = 0; i < sz; i++) {
            float val = columns.getValueAt(i);
            if (val < 0) {
                SolverVariable candidate = columns.getVariable(i);
                if (avoid != null && avoid[candidate.id]) {
                    continue;
                }
                if (candidate == exclude) {
                    continue;
                }
                if (candidate.type == 3
                        || candidate.type == 4) {
                    if (val < amount) {
                        amount = val;
                        v = candidate;
                    }
                }
            }
        }
        return v;
    }

    /**
     * Replaces the main variable of the equation with the given pivot variable and
     * normalizes the row by its multiplier.
     *
     * @param v the new variable replacing the previous main variable.
     */
    public final void setPivot(SolverVariable v) {
        // The old subject moves into the columns with multiplier -1 and loses its definitionId.
        if (variable != null) {
            columns.setVariable(variable, -1);
            variable.definitionId = -1;
            variable = null;
        }
        // m is the negated multiplier of v. A multiplier of -2 gives m 2, turning constant 6 into
        // 3 and halving every remaining multiplier.
        float m = columns.removeVariable(v, true) * -1;
        variable = v;
        // A multiplier of exactly -1 needs no rescaling.
        if (m == 1) {
            return;
        }
        constant = constant / m;
        int current = columns.head;
        int count = 0;
        // count stops the walk after size entries.
        for (; current != -1 && count < columns.size; current = columns.nextIndices[current], count++) {
            columns.values[current] = columns.values[current] / m;
        }
    }


    public final void removeVariable(LinearSystem linearSystem, SolverVariable v, boolean removeFromDefinition) {
        // Only variables with a final value are substituted; others leave the row unchanged.
        if (!v.isFinalValue) {
            return;
        }
        float amount = columns.getValueOf(v);
        // Folds the known value into the constant: multiplier 2 and computedValue 3 add 6.
        this.constant += v.computedValue * amount;
        columns.removeVariable(v, removeFromDefinition);
        if (removeFromDefinition) {
            v.removeFromRow(this);
        }
        // With no variables left, the row is resolved and the system is flagged.
        if (columns.getSize() == 0) {
            isResolved = true;
            linearSystem.hasResolvedRow = true;
        }
    }

    public void addRowFrom(LinearSystem linearSystem, LinearRow newRow, boolean removeFromDefinition) {
        LinearSystemRow tempRow = columns;
        tempRow.getClass();
        // This is the multiplier of newRow's subject in this row, which gets replaced by newRow's
        // right side. For 3 y with newRow y = 2 + x, this adds 3 x and adds 6 to the constant.
        float amount = tempRow.getValueOf(newRow.variable);
        columns.removeVariable(newRow.variable, removeFromDefinition);
        tempRow = newRow.columns;
        int sz = tempRow.getSize();
        for (int i = 0; i < sz; i++) {
            SolverVariable variable = tempRow.getVariable(i);
            float value = tempRow.getValueOf(variable);
            // scale the other row's multiplier by this row's multiplier of its subject
            float newValue = value * amount;
            columns.addToRow(variable, newValue, removeFromDefinition);
        }
        this.constant += newRow.constant * amount;
        if (removeFromDefinition) {
            newRow.variable.removeFromRow(this);
        }
        // Unlike removeVariable, an empty row counts as resolved only when it has a subject.
        if (variable != null && columns.getSize() == 0) {
            isResolved = true;
            linearSystem.hasResolvedRow = true;
        }
    }

    @Override
    public String toString() {
        // Prints "subject = constant ± terms". Zero multipliers are skipped, a multiplier of 1
        // prints only the name, and an empty right side prints 0.0, as in "x = 5.0 - y + 2.0 z".
        String result = "";
        if (variable == null) {
            result += 0;
        } else {
            result += "" + variable;
        }
        result += " = ";
        boolean addedVariable = false;
        if (constant != 0) {
            result += constant;
            addedVariable = true;
        }

        int sz = columns.getSize();
        for (int i = 0; i < sz; i++) {
            SolverVariable v = columns.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = columns.getValueAt(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();

            if (!addedVariable) {
                if (amount < 0) {
                    result += "- ";
                    amount = amount * -1;
                }
            } else {
                if (amount > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    amount = amount * -1;
                }
            }

            if (amount == 1) {
                result += name;
            } else {
                result += amount + " " + name;
            }

            addedVariable = true;
        }
        if (!addedVariable) {
            result += "0.0";
        }
        return result;
    }


}
