/*
 * An empty Handler with no fields or methods; its class is its identity.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

public class u5a1cu8299u8299u5b81u5a1cu5b81 implements Handler {
}
