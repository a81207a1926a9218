package unnamed;

/** The menu level a tool entry shows on: the first or the second row of the editor menu. */
public enum MenuType {
    MENU_1,
    MENU_2;
}
