/*
 * Module provider that returns one core module and, for a given executor, an object module
 * followed by an executor module bound to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DefaultModules extends ModuleProvider {

    @Override
    public List getCoreModules() {
        return Collections.singletonList(new CoreModule((byte) 1));
    }

    @Override
    public List getExecutorModules(Executor executor) {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove modules.
        return Arrays.asList(new BaseModule[]{new ObjectModule(), new ExecutorModule(executor)});
    }

    public DefaultModules(byte kind) {
        super(kind);
    }
}
