/*
 * Holds one effect's name, which the adapter shows and uses to find its thumbnail.
 */
package app.effect;

public class EffectItem {
    public String name;

    public EffectItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
