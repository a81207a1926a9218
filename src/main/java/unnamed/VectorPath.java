/*
 * Base for vector path nodes holding a name, an array of path data nodes and a fill type.
 * setPathData updates the existing nodes in place when the new data has the same shape; otherwise
 * it replaces the array with new node objects. The copy constructor builds new node objects from
 * the source's nodes.
 */
package unnamed;

public abstract class VectorPath extends VectorNode {

    public String pathName;

    public PathDataNode[] pathData = null;
    public int fillType = 0;


    public VectorPath(VectorPath copy) {
        pathName = copy.pathName;
        // copy.pathData must not be null, or NullPointerException is thrown. fillType is not
        // copied and keeps its default of 0.
        pathData = new PathDataNode[copy.pathData.length];
        for (int i = 0; i < pathData.length; i++) {
            pathData[i] = new PathDataNode(copy.pathData[i]);
        }
    }

    public PathDataNode[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathData(PathDataNode[] pathData) {
        // Nodes are updated in place only when both paths have matching node types and parameter counts.
        boolean canMorph = this.pathData != null && pathData != null && this.pathData.length == pathData.length;
        if (canMorph) {
            for (int i = 0; i < this.pathData.length; i++) {
                if (this.pathData[i].type != pathData[i].type || this.pathData[i].params.length != pathData[i].params.length) {
                    canMorph = false;
                    break;
                }
            }
        }
        if (!canMorph) {
            // If the argument is null, canMorph is false and reading its length throws
            // NullPointerException.
            this.pathData = new PathDataNode[pathData.length];
            for (int i = 0; i < pathData.length; i++) {
                this.pathData[i] = new PathDataNode(pathData[i]);
            }
        } else {
            // Updating in place keeps the same node objects, so any holder of them sees the new
            // types and params. For example, two 3-node arrays with matching types and param
            // counts are copied value by value.
            for (int i = 0; i < pathData.length; i++) {
                this.pathData[i].type = pathData[i].type;
                for (int j = 0; j < pathData[i].params.length; j++) {
                    this.pathData[i].params[j] = pathData[i].params[j];
                }
            }
        }
    }
    /**
     * Constructor for a basic path.
     */
    public VectorPath() {
    }

}
