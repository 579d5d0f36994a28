package androidx.camera.camera2.pipe.core;

import cells.Cell;

public final class StateHolder
{

    public final Cell state = new Cell();
}
