/*
 * A gray cube of size 1, 0.5, 1 raised 0.35 above the given y.
 */
package hr.foi.rg.game;

import hr.foi.rg.mesh.Cube;
import hr.foi.rg.utility.Utility;

/** Klasa zida */
public class Wall extends GameObject {

    public Wall(float x, float y, float z) {
        super(new Cube(1f, 0.5f, 1), Utility.gray, x, y + 0.35f, z);
    }

}
