/*
 * Builds a CameraPipe from a PipeConfig. It wraps the options in a StateListener and their
 * moduleConfig in a ConfigModule, then combines both in a PipeComponent.
 */
package telveto;

import android.os.Trace;


public abstract class CameraPipeFactory {

    public static final java.util.concurrent.atomic.AtomicInteger defaultKey;

    static {
        defaultKey = new java.util.concurrent.atomic.AtomicInteger(0);
    }

    public static final CameraPipe createCameraPipe(PipeConfig options) {
        pipecomponent.PipeComponent pipeline;
        try {
            Trace.beginSection("CameraPipe");
            androidx.appcompat.app.StateListener config = new androidx.appcompat.app.StateListener(24, options);

            pipecomponent.ConfigModule cfg = new pipecomponent.ConfigModule(options.moduleConfig);

            pipeline = new pipecomponent.PipeComponent(config, cfg);
        } finally {
            // The finally closes the CameraPipe trace section even if building the component
            // throws; the CameraPipe itself is created after the section ends.
            Trace.endSection();
        }
        return new CameraPipe(pipeline);
    }
}
