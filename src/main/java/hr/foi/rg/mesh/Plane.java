/*
 * A floor square of the given width (x) and depth (z) in the x-z plane, facing up.
 */
package hr.foi.rg.mesh;

/** Ravnina */
public class Plane extends Mesh {

    public Plane(float width, float depth) {

        float x = width / 2, z = depth / 2;

        setQuads(new float[]{-x, 0, z,   x, 0, z,   x, 0, -z,   -x, 0, -z},
                new float[]{0, 1, 0});
    }
}
