// Stand-in for androidx's MenuBuilder as the menu callback sees it; ValueHolder reads none of its members.
package app.menu;

public class NavMenu {
}
