// Stand-in for Forge's EventBus: keeps what is registered, in order, and posts no events.
package net.minecraftforge.fml.common.eventhandler;

import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    public final List<Object> registered = new ArrayList<>();

    public void register(Object target) {
        registered.add(target);
    }
}
