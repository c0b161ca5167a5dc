package unnamed;

import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;

// The call-site linker: every call in the mod links through invoke, chosen by the call's shape.
public class XiaoShadiao
{
    private final String text;
    private final Throwable first;
    private final Throwable second;
    private final Throwable third;

    public XiaoShadiao(String text, Throwable first, Throwable second, Throwable third) {
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Bootstrap: (Lookup, name, the call's MethodType, the calling class's name, text) to a CallSite of that type.
    public static Object invoke(Object lookup, Object name, Object type, Object caller, Object text)
            throws ReflectiveOperationException {
        MethodType call = (MethodType) type;
        MethodHandles.Lookup own = MethodHandles.lookup();
        MethodHandle target;
        if (call.equals(MethodType.methodType(int.class, int.class, int.class, int.class))) {
            target = own.findStatic(XiaoShadiao.class, "number", call);
        } else if (call.equals(MethodType.methodType(int.class, int.class, int.class))) {
            target = own.findStatic(Math.class, "max", call);
        } else if (call.equals(MethodType.methodType(String.class, Object.class))) {
            target = own.findStatic(String.class, "valueOf", call);
        } else if (call.equals(MethodType.methodType(void.class, Object.class))) {
            target = own.findVirtual(EventBus.class, "register", call).bindTo(MinecraftForge.EVENT_BUS);
        } else {
            throw new BootstrapMethodError(call.toString());
        }
        return new ConstantCallSite(target);
    }

    // The number that three arguments stand for.
    private static int number(int a, int b, int c) {
        return ~(a ^ b ^ c);
    }
}
