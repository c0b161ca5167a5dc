/*
 * Extends FileInputStream with a public remaining counter that starts at the stream's available()
 * count on open and shrinks as reads and skips consume bytes. The overridden available() does not
 * query the file again. It replaces the counter with a value computed by a linked call from a
 * linked bound and the current count, then returns it. Each integer and string helper links its
 * call site through XiaoShadiao.invoke once and caches it, or its LinkageError, in one slot of
 * Linkage.cells. The static initializer fills the errors array that the constructor's failure path
 * reads.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.instrument.IllegalClassFormatException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import pers.XiaoShadiao.NMSLException;

import unnamed.XiaoShadiao;

public class CountingFileInputStream extends FileInputStream
{
    /**
     * Four slots, of which the static initializer fills 0, 1 and 2; slot 3 stays null.
     */
    public static XiaoShadiao[] shadiaos;
    /**
     * The length comes from errorCount, and two slots are filled at indices from firstSlot and
     * secondSlot. An index out of range fails class initialization. Equal indices make the second
     * write replace the first.
     */
    private static Object[] errors;
    public static NMSLException 啊哦 = null;
    public static NMSLException 这儿好像啥也没有呢 = null;
    public static NMSLException 去别的地方看看吧 = null;
    /**
     * Public and mutable, so outside code can change it between reads. As an int, it limits the
     * counted size to int range.
     */
    public int remaining;

    static {
        // Runs before the first constructor call, so errors is ready for the constructor's
        // IOException path.
        shadiaos = new XiaoShadiao[4];
        shadiaos[2] = new XiaoShadiao(
            "", new IndexOutOfBoundsException(""),
            new UnsupportedOperationException(""), new OutOfMemoryError(""));
        shadiaos[1] = new XiaoShadiao(
            "", new ConcurrentModificationException(""),
            new IllegalClassFormatException(""), new UnsupportedOperationException(""));
        shadiaos[0] = new XiaoShadiao(
            "", new UnsupportedOperationException(""),
            new UnsupportedOperationException(""), new StackOverflowError(""));
        errors = new Object[errorCount(802526982, 344284832, -995150246)];
        errors[firstSlot(-1195634083, 340289150, 1393265628)] = new NoSuchElementException(firstMessage(""));
        errors[secondSlot(470067415, -430875938, 95030775)] = new ClassFormatError(secondMessage(""));
    }

    /**
     * super(file) opens the file and throws FileNotFoundException before the counter is touched.
     */
    public CountingFileInputStream(File file) throws FileNotFoundException {
        super(file);
        try {
            // super.available() is called explicitly so the starting count comes from
            // FileInputStream. The override would instead go through linked calls and read a
            // counter that is still 0.
            this.remaining = super.available();
        } catch (IOException exception) {
            // An IOException from the size query becomes an unchecked NMSLException, with no cause
            // attached. Linked comparisons choose between an empty message and the text that
            // describeError builds from an errors element.
            if (leftBound(315636773, 1264882029, -372759965) < rightBound(-1476955867, -1516863269, -39973375)) {
                throw new NMSLException("");
            } else {
                String s = describeError(errors[errorSlot(2086142692, -1804625500, 399008959)]);
                if (firstCheck(1880026000, 650291745, -2065808026) < secondCheck(-2058486274, -593990713, -1507169850)) {
                    throw new NMSLException("");
                } else {
                    throw new NMSLException(s);
                }
            }
        }
    }

    /**
     * The counter is decremented only when a byte came back; at end of stream read() returns -1
     * and the counter is unchanged. The amount subtracted comes from readStep, not from a literal.
     */
    @Override
    public int read() throws IOException {
        int bytesRead = super.read();
        if (bytesRead >= 0) {
            this.remaining -= readStep(524243541, -913771216, 692607131);
        }
        return bytesRead;
    }

    /**
     * The bytesRead > 0 check skips both -1 at end of stream and 0 from a zero-length request. For
     * example, with remaining at 100, a read returning 40 leaves 60.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = super.read(buffer, offset, length);
        if (bytesRead > 0) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    /**
     * The subtraction is done in long and narrowed to int. For example, with remaining at 100, a
     * skip returning 30 leaves 70. A negative count makes FileInputStream skip backward and return
     * a negative number, which raises the counter.
     */
    @Override
    public long skip(long count) throws IOException {
        long skipped = super.skip(count);
        this.remaining = (int) (this.remaining - skipped);
        return skipped;
    }


    /**
     * Each call overwrites remaining with the linked result, so repeated calls can change the
     * counter even without reads in between.
     */
    @Override
    public int available() throws IOException {
        this.remaining = adjustAvailable(bufferLimit(843351633, 1947534922, -1179746332), this.remaining);
        return this.remaining;
    }

    /**
     * Uses cell 0. When the cell is empty, the helper links a (int,int,int)int site through the
     * bootstrap, passing this class's lookup, the name XiaoShadiao, a class name string and an
     * empty string. It then caches the site or the failure, and invokes the target.
     */
    private static int errorCount(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The (int) cast and the three int arguments must match intTripleType exactly, or
            // invokeExact throws WrongMethodTypeException.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle, so the other helpers take cells 0 and 2 to 14 in
     * declaration order. The handle is XiaoShadiao.invoke, taken as a static method of five Object
     * parameters.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(XiaoShadiao.class, "invoke", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Five Object parameters, matching the five arguments each helper hands to Linkage.site.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class, Object.class);
    }

    /**
     * Type of every three-int helper; Linkage.site rejects a target of any other type.
     */
    private static MethodType intTripleType() {
        return MethodType.methodType(int.class, int.class, int.class, int.class);
    }

    /**
     * Uses cell 2 and gives the errors index for the NoSuchElementException.
     */
    private static int firstSlot(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 3 and produces that exception's message from an Object argument.
     */
    private static String firstMessage(Object p0) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", objectToStringType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType objectToStringType() {
        return MethodType.methodType(String.class, Object.class);
    }

    /**
     * Uses cell 4 and gives the errors index for the ClassFormatError.
     */
    private static int secondSlot(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 5 and produces the ClassFormatError's message.
     */
    private static String secondMessage(Object p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", objectToStringType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 6. Compared with rightBound in cell 7, it decides whether the constructor's
     * failure path throws at once with an empty message.
     */
    private static int leftBound(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int rightBound(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 8 and turns the chosen errors element into the constructor's failure message.
     */
    private static String describeError(Object p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", objectToStringType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 9 and picks which errors element describeError receives.
     */
    private static int errorSlot(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 10. Compared with secondCheck in cell 11, it chooses between an empty message and
     * the built one.
     */
    private static int firstCheck(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int secondCheck(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 12. It is linked on the first single-byte read that returns data.
     */
    private static int readStep(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 13. It is the only two-argument helper, so it links with intPairType, and its
     * (int,int) call must match that type exactly.
     */
    private static int adjustAvailable(int p0, int p1) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intPairType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The (int,int)int type used only by adjustAvailable.
     */
    private static MethodType intPairType() {
        return MethodType.methodType(int.class, int.class, int.class);
    }

    /**
     * Uses cell 14, the last of the 15 cells, and supplies the first argument of adjustAvailable.
     */
    private static int bufferLimit(int p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XiaoShadiao", intTripleType(),
                        "pers.XiaoShadiao.\u5c0f\u6c99\u96d5\u7684\u7b2c\u4e00\u4e2amod.\u5a1c\u5b81\u5a1c\u8299\u8299\u5b81",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily links each call site once through the XiaoShadiao.invoke bootstrap and caches the result or the linkage error.
    private static final class Linkage {
        /**
         * Indexed 0 to 14, one slot per helper. A slot is written once and stays fixed after that.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * If threads race on a cell, the first stored Linkage wins, and every caller gets that
         * stored one back.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the cached failure again on each call rather than retrying the link.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] holds the MethodType the helper passed, and the linked target must
                // have exactly that type.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Checks that the bootstrap takes a Lookup first and at least two parameters. It then
         * converts the bootstrap's result to the Class in arguments[2] through an identity handle.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Prefers a LinkageError cause when there is one. Otherwise it maps each reflective
         * exception kind to its matching error, defaulting to IncompatibleClassChangeError, and
         * keeps the cause chain.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown without
            // wrapping.
            throw (T) thrown;
        }
    }
}
