/*
 * A 1x1 floor plane. The base constructor colours it white, and it is recoloured dark green when
 * it is a goal, which World checks when counting crates.
 */
package hr.foi.rg.game;

import hr.foi.rg.mesh.Plane;
import hr.foi.rg.utility.Utility;

/** Klasa koja predstavlja pozadinu i dio ciljnog polja */
public class Tile extends GameObject {

    private boolean isGoal;

    public Tile(float x, float y, float z, boolean isGoal) {
        super(new Plane(1, 1),
                Utility.white,
                x, y, z);

        this.isGoal = isGoal;

        if(isGoal){
            this.mesh.setColor(Utility.darkGreen);
        }
    }

    public boolean isGoal(){

        return isGoal;
    }
}
