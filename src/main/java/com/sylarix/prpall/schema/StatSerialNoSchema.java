package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * Report rows one statistic amount is added to: Num is the row of the item itself, f1 to f9 the
 * subtotal rows that take the same amount. 0 means no row; a Num of 0 means the item is not counted.
 */
public class StatSerialNoSchema implements Serializable {
    private int Num = 0;
    private int[] f = new int[9];

    /**
     * Sets the item's row and up to nine subtotal rows; the subtotal rows not given become 0.
     */
    public void setSchema(int iNum, int... iF) {
        Num = iNum;
        // A fresh array each call, so subtotal rows from an earlier call do not survive;
        // setSchema(5, 12, 30) gives Num 5, f1 12, f2 30, f3 to f9 0.
        f = new int[9];
        // More than nine subtotal rows throw ArrayIndexOutOfBoundsException.
        System.arraycopy(iF, 0, f, 0, iF.length);
    }

    public int getNum() {
        return Num;
    }

    public int getf1() {
        return f[0];
    }

    public int getf2() {
        return f[1];
    }

    public int getf3() {
        return f[2];
    }

    public int getf4() {
        return f[3];
    }

    public int getf5() {
        return f[4];
    }

    public int getf6() {
        return f[5];
    }

    public int getf7() {
        return f[6];
    }

    public int getf8() {
        return f[7];
    }

    public int getf9() {
        return f[8];
    }
}
