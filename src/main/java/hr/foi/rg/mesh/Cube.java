/*
 * A box of the given width (x), height (y) and depth (z), centred on its position.
 */
package hr.foi.rg.mesh;

/** Kvadar */
public class Cube extends Mesh {

    public Cube(float width, float height, float depth) {

        float x = width / 2, y = height / 2, z = depth / 2;

        setQuads(new float[]{
                -x, -y, z,   x, -y, z,   x, y, z,   -x, y, z,       //prednja
                x, -y, -z,   -x, -y, -z,   -x, y, -z,   x, y, -z,   //stražnja
                -x, -y, -z,   -x, -y, z,   -x, y, z,   -x, y, -z,   //lijeva
                x, -y, z,   x, -y, -z,   x, y, -z,   x, y, z,       //desna
                -x, y, z,   x, y, z,   x, y, -z,   -x, y, -z,       //gornja
                -x, -y, -z,   x, -y, -z,   x, -y, z,   -x, -y, z    //donja
        }, new float[]{0, 0, 1,   0, 0, -1,   -1, 0, 0,   1, 0, 0,   0, 1, 0,   0, -1, 0});
    }
}
