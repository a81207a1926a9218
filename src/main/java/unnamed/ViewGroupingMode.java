/*
 * Lists three view grouping choices: none, default, or a grouped view.
 */
package unnamed;

public enum ViewGroupingMode {
   NONE,
   DEFAULT,
   GROUPED_VIEW;
}
