package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

// The type of the handlers that the registry creates and registers on the game's event bus.
public interface Handler {
}
