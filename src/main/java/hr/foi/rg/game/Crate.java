/*
 * A pushable orange crate: a 1x1x1 cube raised 0.6 above the given y.
 */
package hr.foi.rg.game;

import hr.foi.rg.mesh.Cube;
import hr.foi.rg.utility.Utility;

/** Klasa kutije */
public class Crate extends GameObject {

    public Crate(float x, float y, float z) {
        super(
                new Cube(1f, 1f, 1f), Utility.orange,
                x, y + 0.6f, z);
    }

}
