/*
 * Unchecked exception with only a message, thrown by this mod's checks when they fail.
 */
package pers.XiaoShadiao;

public class NMSLException extends RuntimeException
{
    public NMSLException(String message) {
        super(message);
    }
}
