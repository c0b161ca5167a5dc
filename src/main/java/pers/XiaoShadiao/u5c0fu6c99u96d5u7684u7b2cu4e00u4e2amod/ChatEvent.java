/*
 * Defines the chat event kinds as enum constants, each owning a file in a shared configuration
 * folder that the constructor creates when it is absent. The nested Registry builds eight handler
 * objects in its static initializer and passes each one to its own linked call in register().
 * register() throws NMSLException while its registered flag is set, and linked calls in both the
 * static initializer and register() set that flag. Every helper in Registry resolves a call site
 * lazily through XiaoShadiao.invoke and keeps it, or the LinkageError it failed with, in one slot
 * of Linkage.cells. Later calls therefore reuse the same target or rethrow the same error.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;

import pers.XiaoShadiao.NMSLException;

import unnamed.XiaoShadiao;

public enum ChatEvent {
	/**
	 * Only 啥也不是 passes a non-empty file name; every other constant passes an empty one to the
	 * constructor.
	 */
	被加好友(""), 被邀请至队伍(""), 被邀请至公会(""), 有人加入公会(""),
	Skyblock交易申请(""), 啥也不是(
			"玩家名变量为%%playername%%.txt"), 音乐分享(""), 有人想加入队伍("");
	public static NMSLException 这里被小小可莉炸成了一片废墟;
	/**
	 * Each constant builds its own File for the same path. This initializer runs before the
	 * constructor body, so the constructor can already test and create the folder.
	 */
	public final File configFolder = new File(Minecraft.func_71410_x().field_71412_D, "config/小沙雕_config/hypixelhelper/自定义事件处理方式");
	/**
	 * Final, and assigned only in the constructor from the folder's absolute path and the
	 * constant's file name.
	 */
	public final File configFile;
	
	// Copy of all constants
	public static ChatEvent[] constants() {
		// values() already returns a new array on each call, and the clone adds another copy, so
		// callers may change the result without affecting the enum.
		return values().clone();
	}
	
	// Constant lookup by name
	public static ChatEvent byName(String name) {
		// Needs the exact constant name, Chinese characters included. Enum.valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException for null.
		return Enum.valueOf(ChatEvent.class, name);
	}
	
	ChatEvent(String fileName) {
		// This check runs once per constant during enum initialization, eight times in all. After
		// the first successful mkdirs the later checks find the folder present. The boolean result
		// of mkdirs is ignored, so a failed creation shows up only when the file is used.
		if (!configFolder.exists()) {
			configFolder.mkdirs();
		}
		configFile = new File(configFolder.getAbsolutePath(), fileName);
	}
	
	/**
	 * Holds the handler instances and the one-shot registration. Class initialization runs the
	 * static block on first use of Registry, so the handlers exist before register() can run.
	 */
	public static class Registry {
		/**
		 * Four slots, of which the static initializer fills 0, 1 and 2; slot 3 stays null.
		 */
		public static XiaoShadiao[] shadiaos;
		/**
		 * Sized and indexed by linked integer calls, so its length and its filled slot are known
		 * only at run time. register() reads one element from it to build its rejection message.
		 */
		private static Object[] errors;
		public static NMSLException 哎呀;
		public static NMSLException 小沙雕刚把代码吃完就被你发现了;
		/**
		 * Guard for register(). It is first set in the static initializer from linkInt3, then from
		 * linkInt26 on each run that passes the guard; in both cases it is true when the call
		 * returns nonzero.
		 */
		private static boolean registered;
		/**
		 * The eight Handler fields are each assigned once in the static initializer and passed to
		 * their own linkVoid call in register().
		 */
		public static Handler 意外之喜_2;
		public static Handler 就像蛋糕上的王冠;
		public static Handler 在人的社会中;
		public static Handler 你会见到许多开心的事;
		public static Handler 不开心的事;
		public static Handler 总有一天你回容纳足够多的过去;
		public static Handler 那时候;
		public static Handler 你将有资格代表枫丹的历史;
		
		/**
		 * While registered is true, no handler is passed on and the method always ends in
		 * NMSLException. The message is either empty or the string that linkString22 builds,
		 * chosen by two linked comparisons.
		 */
		public static void register() {
			if (registered) {
				if (linkInt20(-1563613538, -625011965,
						1564078231) < linkInt21(945616109, -421832710, 561536232)) {
					// The index comes from linkInt23. An index outside the errors array throws
					// ArrayIndexOutOfBoundsException here instead of NMSLException.
					final String s = linkString22(
						errors[linkInt23(1478313996, -994808428, 1666636391)]);
					if (linkInt24(-1903395537, -207078339,
							-852601947) < linkInt25(-1933275671, 139087678, 2071018792)) {
						throw new NMSLException("");
					} else {
						throw new NMSLException(s);
					}
				} else {
					throw new NMSLException("");
				}
			}
			// The flag is updated before any handler is passed on. A handler that calls back into
			// register() therefore already meets the new flag when linkInt26 returned nonzero.
			registered = linkInt26(1439050457, -31893308, 1411419619) != 0;
			// The call order differs from field order: 你会见到许多开心的事 is passed before 在人的社会中.
			linkVoid27(意外之喜_2);
			linkVoid28(就像蛋糕上的王冠);
			linkVoid29(你会见到许多开心的事);
			linkVoid30(在人的社会中);
			linkVoid31(不开心的事);
			linkVoid32(总有一天你回容纳足够多的过去);
			linkVoid33(那时候);
			linkVoid34(你将有资格代表枫丹的历史);
		}
		
		static {
			// Order matters: the XiaoShadiao array comes first, then errors, then registered, then
			// the eight handlers. Each handler is preceded by a linked comparison that aborts
			// initialization with NMSLException when it holds. An exception here leaves Registry
			// unusable, and later uses fail with NoClassDefFoundError.
			shadiaos = new XiaoShadiao[4];
			shadiaos[2] = new XiaoShadiao("", new ClassFormatError(""),
				new VerifyError(""), new NullPointerException(""));
			shadiaos[1] = new XiaoShadiao("", new NullPointerException(""),
				new StackOverflowError(""), new RuntimeException(""));
			shadiaos[0] = new XiaoShadiao("", new NMSLException(""),
				new ClassFormatError(""),
				new IndexOutOfBoundsException(""));
			// The length comes from linkInt0; a negative result throws NegativeArraySizeException.
			errors = new Object[linkInt0(719905472, -532460883,
					894719888)];
			// The index and the message both come from linked calls, and linkString2 receives the
			// empty string as its argument.
			errors[linkInt1(-1579096391, 896737735, 1802254465)] = new RuntimeException(
				linkString2(""));
			// If this first linked result is nonzero, the very first register() call already
			// throws.
			registered = linkInt3(-206454450, -1137296810, -1334311705) != 0;
			if (linkInt4(-1179028062, -566219287,
				-1941617731) < linkInt5(-1713495680, -1102730255,
						-664504946)) {
				throw new NMSLException("");
			}
			意外之喜_2 = new u5a1cu5b81u5b81u5a1cu5b81u5b81();
			if (linkInt6(1128340609, -777073421,
				520957436) < linkInt7(-290539556, 603879566, 850342061)) {
				throw new NMSLException("");
			}
			就像蛋糕上的王冠 = new u8299u5a1cu8299u5b81u8299u5a1c();
			if (linkInt8(228689596, -216755374,
				623030200) < linkInt9(-1250257739, -949627500, -1914650914)) {
				throw new NMSLException("");
			}
			在人的社会中 = new u5a1cu5a1cu5a1cu5b81u5b81u5b81();
			// Only this check uses >=; the others use <. It therefore aborts when linkInt10's
			// result is not smaller than linkInt11's.
			if (linkInt10(1057543388, -1918143967,
				-1191882143) >= linkInt11(-516881041, 606717286, 988233718)) {
				throw new NMSLException("");
			}
			你会见到许多开心的事 = new u8299u8299u8299u5b81u5b81u5b81();
			if (linkInt12(-1985973744, -1905887769,
				-1417685984) < linkInt13(-874012868, 107555674, 846285721)) {
				throw new NMSLException("");
			}
			不开心的事 = new u5a1cu8299u8299u5b81u5a1cu5b81();
			if (linkInt14(-1912591014, -1090100586,
				-2017708764) < linkInt15(-1602017073, 1862939028, 813098660)) {
				throw new NMSLException("");
			}
			总有一天你回容纳足够多的过去 = new u5b81u8299u8299u5b81u5b81u5b81();
			if (linkInt16(2053395179, 260582948,
				-699799124) < linkInt17(-470287924, 139678088, 341530555)) {
				throw new NMSLException("");
			}
			那时候 = new u8299u5a1cu5a1cu5a1cu8299u5a1c();
			if (linkInt18(-515067141, 1876651880,
				318657730) < linkInt19(-88565697, -1442383178, -1354654346)) {
				throw new NMSLException("");
			}
			你将有资格代表枫丹的历史 = new u5b81u8299u8299u8299u5b81u8299();
		}
		
		/**
		 * Uses cell 0. When the cell is empty, Linkage.site runs the bootstrap with five
		 * arguments: this class's lookup, the name XiaoShadiao, the (int,int,int)int type, a class
		 * name string and an empty string. The call site is cached, or the LinkageError is cached
		 * so later calls rethrow it without relinking. The target is then invoked with the three
		 * arguments.
		 */
		private static int linkInt0(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(0);
			if (linked == null) {
				try {
					linked = Linkage.keep(0, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					// Only LinkageError is caught. Linkage.site wraps other bootstrap failures in
					// BootstrapMethodError, which is a LinkageError, so every linking failure ends
					// up cached here.
					linked = Linkage.keep(0, null, error);
				}
			}
			try {
				// invokeExact needs the call's static type to match intCallType exactly: the (int)
				// cast and three int arguments. A different cast or boxed arguments throw
				// WrongMethodTypeException.
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				// Rethrows whatever the target threw, checked or not, without wrapping. The throw
				// keyword only tells the compiler that the method ends here.
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Cell 1 is reserved for this handle. From linkInt1 on, each helper therefore uses the
		 * cell one above its number; for example, linkString22 uses cell 23. The handle resolves
		 * XiaoShadiao.invoke as a static method of five Object parameters returning Object.
		 */
		private static MethodHandle bootstrapHandle() {
			Linkage linked = Linkage.cells.get(1);
			if (linked == null) {
				try {
					linked = Linkage.keep(1,
						MethodHandles.lookup().findStatic(XiaoShadiao.class,
							"invoke", objectCallType()), null);
				} catch (ReflectiveOperationException ex) {
					linked = Linkage.keep(1, null, Linkage.failure(ex));
				} catch (LinkageError error) {
					linked = Linkage.keep(1, null, error);
				}
			}
			// If resolution failed, get() rethrows the same cached error on every call.
			return (MethodHandle) linked.get();
		}
		
		/**
		 * Must keep five Object parameters, one for each argument the helpers hand to
		 * Linkage.site, because invokeWithArguments checks the count.
		 */
		private static MethodType objectCallType() {
			return MethodType.methodType(Object.class, Object.class, Object.class,
				Object.class, Object.class, Object.class);
		}
		
		/**
		 * Type of every integer helper in this class; Linkage.site compares each linked target's
		 * type against it.
		 */
		private static MethodType intCallType() {
			return MethodType.methodType(int.class, int.class, int.class, int.class);
		}
		
		/**
		 * Uses cell 2. Its result is the errors index where the static initializer stores its
		 * RuntimeException, so it must stay below the length that linkInt0 returned.
		 */
		private static int linkInt1(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(2);
			if (linked == null) {
				try {
					linked = Linkage.keep(2, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(2, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 3 and stringCallType. The argument goes in as Object and the result is cast to
		 * String, both of which invokeExact requires.
		 */
		private static String linkString2(Object p0) {
			Linkage linked = Linkage.cells.get(3);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							3, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								stringCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(3, null, error);
				}
			}
			try {
				return (String) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * The (Object)String type shared by linkString2 and linkString22.
		 */
		private static MethodType stringCallType() {
			return MethodType.methodType(String.class, Object.class);
		}
		
		/**
		 * Uses cell 4. Only whether its result is zero matters, because the static initializer
		 * turns it into registered.
		 */
		private static int linkInt3(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(4);
			if (linked == null) {
				try {
					linked = Linkage.keep(4, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(4, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 5. Together with linkInt5 in cell 6 it forms the comparison checked before the
		 * first handler, 意外之喜_2, is created.
		 */
		private static int linkInt4(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(5);
			if (linked == null) {
				try {
					linked = Linkage.keep(5, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(5, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt5(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(6);
			if (linked == null) {
				try {
					linked = Linkage.keep(6, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(6, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 7. Paired with linkInt7 in cell 8, it guards the creation of 就像蛋糕上的王冠.
		 */
		private static int linkInt6(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(7);
			if (linked == null) {
				try {
					linked = Linkage.keep(7, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(7, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt7(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(8);
			if (linked == null) {
				try {
					linked = Linkage.keep(8, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(8, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 9. Paired with linkInt9 in cell 10, it guards 在人的社会中.
		 */
		private static int linkInt8(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(9);
			if (linked == null) {
				try {
					linked = Linkage.keep(9, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(9, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt9(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(10);
			if (linked == null) {
				try {
					linked = Linkage.keep(10, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(10, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 11, in the one >= comparison with linkInt11 in cell 12, which guards
		 * 你会见到许多开心的事.
		 */
		private static int linkInt10(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(11);
			if (linked == null) {
				try {
					linked = Linkage.keep(11, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(11, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt11(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(12);
			if (linked == null) {
				try {
					linked = Linkage.keep(12, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(12, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 13. Paired with linkInt13 in cell 14, it guards 不开心的事.
		 */
		private static int linkInt12(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(13);
			if (linked == null) {
				try {
					linked = Linkage.keep(13, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(13, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt13(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(14);
			if (linked == null) {
				try {
					linked = Linkage.keep(14, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(14, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 15. Paired with linkInt15 in cell 16, it guards 总有一天你回容纳足够多的过去.
		 */
		private static int linkInt14(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(15);
			if (linked == null) {
				try {
					linked = Linkage.keep(15, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(15, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt15(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(16);
			if (linked == null) {
				try {
					linked = Linkage.keep(16, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(16, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 17. Paired with linkInt17 in cell 18, it guards 那时候.
		 */
		private static int linkInt16(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(17);
			if (linked == null) {
				try {
					linked = Linkage.keep(17, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(17, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt17(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(18);
			if (linked == null) {
				try {
					linked = Linkage.keep(18, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(18, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 19. Paired with linkInt19 in cell 20, it guards the last handler,
		 * 你将有资格代表枫丹的历史.
		 */
		private static int linkInt18(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(19);
			if (linked == null) {
				try {
					linked = Linkage.keep(19, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(19, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt19(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(20);
			if (linked == null) {
				try {
					linked = Linkage.keep(20, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(20, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 21. It and linkInt21 in cell 22 are called only when register() runs while
		 * registered is set, so they are linked only on that path.
		 */
		private static int linkInt20(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(21);
			if (linked == null) {
				try {
					linked = Linkage.keep(21, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(21, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt21(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(22);
			if (linked == null) {
				try {
					linked = Linkage.keep(22, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(22, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 23 and turns the chosen errors element into the message of register()'s
		 * rejection.
		 */
		private static String linkString22(Object p0) {
			Linkage linked = Linkage.cells.get(23);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							23, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								stringCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(23, null, error);
				}
			}
			try {
				return (String) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 24 and supplies the errors index that register() reads.
		 */
		private static int linkInt23(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(24);
			if (linked == null) {
				try {
					linked = Linkage.keep(24, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(24, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 25. Compared with linkInt25 in cell 26, it decides whether the rejection
		 * carries an empty message or the built one.
		 */
		private static int linkInt24(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(25);
			if (linked == null) {
				try {
					linked = Linkage.keep(25, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(25, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static int linkInt25(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(26);
			if (linked == null) {
				try {
					linked = Linkage.keep(26, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(26, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 27. Its result, compared with zero, becomes the new registered value.
		 */
		private static int linkInt26(int p0, int p1, int p2) {
			Linkage linked = Linkage.cells.get(27);
			if (linked == null) {
				try {
					linked = Linkage.keep(27, Linkage.site(bootstrapHandle(),
						MethodHandles.lookup(), "XiaoShadiao", intCallType(),
						"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜",
						""), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(27, null, error);
				}
			}
			try {
				return (int) ((CallSite) linked.get()).getTarget()
					.invokeExact(p0, p1, p2);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 28 and voidCallType. Because the call is a bare statement, invokeExact sees a
		 * void return, and the Handler reaches the target typed as Object. Cells 28 to 35 belong
		 * to linkVoid27 to linkVoid34, one per handler.
		 */
		private static void linkVoid27(Object p0) {
			Linkage linked = Linkage.cells.get(28);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							28, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								voidCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(28, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * The (Object)void type used by the eight handler calls.
		 */
		private static MethodType voidCallType() {
			return MethodType.methodType(void.class, Object.class);
		}
		
		private static void linkVoid28(Object p0) {
			Linkage linked = Linkage.cells.get(29);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							29, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								voidCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(29, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static void linkVoid29(Object p0) {
			Linkage linked = Linkage.cells.get(30);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							30, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								voidCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(30, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static void linkVoid30(Object p0) {
			Linkage linked = Linkage.cells.get(31);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							31, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								voidCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(31, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static void linkVoid31(Object p0) {
			Linkage linked = Linkage.cells.get(32);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							32, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								voidCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(32, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static void linkVoid32(Object p0) {
			Linkage linked = Linkage.cells.get(33);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							33, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								voidCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(33, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		private static void linkVoid33(Object p0) {
			Linkage linked = Linkage.cells.get(34);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							34, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								voidCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(34, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
		
		/**
		 * Uses cell 35, the last of the 36 cells in Linkage.cells; adding a helper needs a larger
		 * array.
		 */
		private static void linkVoid34(Object p0) {
			Linkage linked = Linkage.cells.get(35);
			if (linked == null) {
				try {
					linked = Linkage
						.keep(
							35, Linkage.site(bootstrapHandle(),
								MethodHandles.lookup(), "XiaoShadiao",
								voidCallType(),
								"pers.XiaoShadiao.小沙雕的第一个mod.娜芙娜芙芙宁\u0024宁宁芙娜宁娜", ""),
							null);
				} catch (LinkageError error) {
					linked = Linkage.keep(35, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(p0);
			} catch (Throwable thrown) {
				throw Linkage.pass(thrown);
			}
		}
	}
	
	// Caches each resolved call site, or the linkage error it failed with
	private static final class Linkage {
		/**
		 * One slot per helper, indexed 0 to 35. A slot stays null until its first link attempt
		 * finishes, and once filled it is never replaced.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(
			36);
		/**
		 * Callers build a Linkage either with a value and a null error or with a null value and an
		 * error. The value is a CallSite or the bootstrap MethodHandle.
		 */
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		/**
		 * compareAndSet stores only the first result, and the stored one is read back. If two
		 * threads link cell 5 at once, both may build a call site, but both get the first one
		 * stored, and the second site is dropped.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		
		/**
		 * A cached failure is thrown again on every call, so a broken link never retries.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}
		
		/**
		 * The bootstrap's returned value must be a CallSite whose target type equals the requested
		 * type.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// arguments[2] is the MethodType that the helper passed after the lookup and the
				// name. equals compares return and parameter types, so a target of
				// (int,int,int)long is rejected.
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
		 * Requires a bootstrap with at least two parameters, the first being MethodHandles.Lookup.
		 * It runs the bootstrap and passes the result through an identity handle for the Class in
		 * arguments[2], which converts the value to that class. A mismatch ends as
		 * BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
					|| bootstrap.type()
						.parameterType(
							0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(
					bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}
		
		/**
		 * Returns a cause that is already a LinkageError as it is. Otherwise
		 * IllegalAccessException becomes IllegalAccessError, NoSuchMethodException becomes
		 * NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything else
		 * becomes IncompatibleClassChangeError. The new error's cause is the original cause, or
		 * the exception itself when it has none.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception
				.getCause() instanceof LinkageError) {
				return (LinkageError) exception.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(
				exception.getMessage());
			if (exception instanceof IllegalAccessException) {
				error = new IllegalAccessError(exception.getMessage());
			}
			if (exception instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(exception.getMessage());
			}
			if (exception instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(exception.getMessage());
			}
			error.initCause(
				exception.getCause() == null ? exception : exception.getCause());
			return error;
		}
		
		/**
		 * The unchecked cast to T is erased, so any Throwable leaves undeclared. The
		 * RuntimeException return type lets callers write throw pass(...).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown)
				throws T {
			throw (T) thrown;
		}
	}
	
}
