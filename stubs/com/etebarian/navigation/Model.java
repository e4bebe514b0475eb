// Stand-in for the meow bottom navigation (com.etebarian:meow-bottom-navigation), not served here:
// one item of MeowBottomNavigation, an id and an icon resource.
package com.etebarian.navigation;

public class Model {
    private final int id;
    private final int icon;

    public Model(int id, int icon) {
        this.id = id;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }
}
