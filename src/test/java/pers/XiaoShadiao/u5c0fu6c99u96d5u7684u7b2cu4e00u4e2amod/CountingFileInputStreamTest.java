/*
 * Checks that available() falls by exactly what read(), read into an array and skip consume, and
 * that a missing file throws FileNotFoundException.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CountingFileInputStreamTest {
	@BeforeAll
	static void setGameFolder() {
		Minecraft.func_71410_x().field_71412_D = new File("target/game");
	}
	
	@Test
	void countsTheBytesLeft() throws IOException {
		File file = new File("target/counted.bin");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(new byte[23]);
		}
		try (CountingFileInputStream in = new CountingFileInputStream(file)) {
			assertEquals(23, in.available());
			in.read();
			assertEquals(22, in.available());
			// This reads 5 bytes into offset 4 of a 16-byte buffer, so 22 - 5 leaves 17.
			assertEquals(5, in.read(new byte[16], 4, 5));
			assertEquals(17, in.available());
			assertEquals(3, in.skip(3));
			assertEquals(14, in.available());
			// It asks for 32 bytes when only 14 remain, so available() ends at 0, not below.
			in.read(new byte[32], 0, 32);
			assertEquals(0, in.available());
		}
	}
	
	@Test
	void aMissingFileIsNotOpened() {
		assertThrows(FileNotFoundException.class,
			() -> new CountingFileInputStream(new File("target/no such file")));
	}
}
