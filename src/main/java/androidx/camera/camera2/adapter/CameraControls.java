/*
 * Declares eight abstract control methods: two boolean queries, a void call, two boolean setters,
 * an l0_2 taker, a ControlState getter, and an i_2-plus-r0_2 method returning boolean.
 */
package androidx.camera.camera2.adapter;

import androidx.camera.core.impl.i_2;
import androidx.camera.core.impl.l0_2;
import androidx.camera.core.impl.r0_2;

import capture.ControlState;

public interface CameraControls {
    public boolean detcetorp();

    public void dezinorhcnys();

    public void ecafretni(boolean enabled);

    public void elitalov(boolean enabled);

    public void foecnatsni(l0_2 update);

    public ControlState pftcirts();

    public boolean stnemelpmi(i_2 config, r0_2 callback);

    public boolean tneisnart();
}
