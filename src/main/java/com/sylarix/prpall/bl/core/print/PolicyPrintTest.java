/*
 * JUnit 3 tests for PolicyPrint, built on a policy that only has a fresh engagement collection.
 * Only the split test asserts a result. The clause tests print output built from testData1, whose
 * rows are clause code, clause text and title flag.
 */
package com.sylarix.prpall.bl.core.print;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.schema.PrpCengageSchema;

import java.util.Vector;

import junit.framework.TestCase;

public class PolicyPrintTest extends TestCase {
    private PolicyPrint cut;
    private String[][] testData1 =

            {{"T9999", "其他", "0"},
            {"T9999", "　　（四）其它不属于保险责任范围内的损失。\r\n　　本附加条款与主险条款内容相悖之处", "1"},
            {"T9999", "，以本附加条款为准；未尽之处，以主险条款为准。wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "1"},
            {"T9999", "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "1"},
            {"T9999", "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "1"},
            {"T9999", "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "1"},
            {"T9999", "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "1"},
            {"T9999", "wwwwwwwwwwwwwwwwwwwwqwedqweqweqweqwewwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "1"},
            {"T9999", "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "1"}};

    protected void setUp() throws Exception {
        super.setUp();
        BLPolicy policy = new BLPolicy();
        BLPrpCengage engage = new BLPrpCengage();
        policy.setBLPrpCengage(engage);
        // Building PolicyPrint here runs the constructor's item-kind and main-row checks against
        // this bare policy.
        cut = new PolicyPrint(policy);
    }

    public void testSplitLargeParagraph_Normal() throws Exception {
        String str = "123<br/>1234<br/>123456789<br/>1";
        System.out.println(cut.splitLargeParagraph(str, 4, "<br/>"));
        // 123456789 is cut at width 4 into 1234, 5678 and 9. Every piece, including the final "1",
        // ends with the separator.
        assertEquals("123<br/>1234<br/>1234<br/>5678<br/>9<br/>1<br/>", cut.splitLargeParagraph(str, 4, "<br/>"));
    }

    public void testGetRawClauseText() throws Exception {
        Vector engageVector = getSchemas(testData1);
        System.out.println(cut.getRawClauseText(engageVector));
    }

    public void testGetClausesText() throws Exception {
        Vector engageVector = getSchemas(testData1);
        // With a budget of 11, this prints either the wrapped clauses or the pointer text,
        // depending on how many "<br/>" separators wrapping produces.
        System.out.println("输出的条款如下：" + cut.getClausesText(engageVector, 11));
    }

    public void testReturn() {
        // Shows the escaped regex removing the literal backslash-r-backslash-n marker: it prints
        // aaaabraaaa.
        System.out.println("aaaa\\r\\naaaa".replaceAll("\\\\r\\\\n", "br"));
    }

    public void testStringLength() {
        // Prints 2, because String.length counts UTF-16 units and the Chinese character is one
        // unit. This is why the wrapping widths count Chinese characters as single chars.
        System.out.println("'我d'的长度是：" + "我d".length());
    }

    private Vector getSchemas(String[][] testData) {
        Vector engageVector = new Vector();
        // The array is sized from testData1 but filled from testData.
        PrpCengageSchema[] prpCengageSchemaArray = new PrpCengageSchema[testData1.length];
        for (int i = 0; i < prpCengageSchemaArray.length; i++) {
            prpCengageSchemaArray[i] = new PrpCengageSchema();
            prpCengageSchemaArray[i].setClauseCode(testData[i][0]);
            prpCengageSchemaArray[i].setClauses(testData[i][1]);
            prpCengageSchemaArray[i].setTitleFlag(testData[i][2]);
            engageVector.add(prpCengageSchemaArray[i]);
        }
        return engageVector;
    }
}
