/*
 * Decodes the reply to a direct endorsement request and records it. decode parses the bytes,
 * checks the header through processHead, and on success builds a CIEndorValid row from BASE_PART
 * and saves it with the given pool. A failed header throws UserException carrying ERROR_MESSAGE,
 * so nothing is saved in that case. Apart from the confirmation number taken from the reply, the
 * row is filled from data already held in the BLEndorse passed in.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyDirectDrawDecoder {
    private static final Log logger = LogFactory.getLog(EndorseValidDecoder.class);

    public void decode(DbPool dbPool, BLEndorse blEndorse, String content)
            throws Exception {
        // getBytes encodes with the platform default charset, and the parser reads those bytes.
        InputStream is = new ByteArrayInputStream(content.getBytes());
        Document page = XMLUtils.parse(is);

        int success = 1;
        String errMsg = "";
        //取得报文 HEAD　段
        Node head = XMLUtils.getChildNodeByPath(page, "/PACKET/HEAD");

        //处理报文头
        success = processHead(head);

        // success is 1 only when RESPONSE_CODE equals "1"; any other code goes to the error
        // branch.
        if (success == 1) {
            Node body = XMLUtils.getChildNodeByPath(page, "/PACKET/BODY");
            processBody(blEndorse, body);

            if (logger.isDebugEnabled()) {
                logger.debug(
                        "decode(DbPool, BLEndorse, String) - ========直接批改成功");
            }

        } else {
            if (logger.isDebugEnabled()) {
                logger.debug(
                        "decode(DbPool, BLEndorse, String) - ========直接批改失败");
            }

            errMsg = XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE");
            // The exception is built with -98 and -998 and the header's error text. Throwing here
            // skips updateCIEndorValid, so a rejected reply writes no row.
            throw new UserException(
                    -98, -998, "EndorseDirectValidDecoder", errMsg);
        }

        updateCIEndorValid(dbPool, blEndorse);
    }

    /**
     * HEAD 段处理
     *
     * @param node
     *            Node
     * @return int
     * @throws Exception
     */
    protected int processHead(Node node) throws Exception {
        // Returns 1 or 0 rather than throwing, leaving decode to choose the outcome and to read
        // ERROR_MESSAGE itself.
        int success = 1;
        String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");

        if (!responseCode.equals("1")) {
            success = 0;
        }
        return success;
    }

    /**
     * 处理 BODY 段下的 BASE_PART
     *
     * @param blEndorse
     * @param node
     * @throws Exception
     */
    protected void processBody(BLEndorse blEndorse, Node node) throws Exception {
        Node basePart = XMLUtils.getChildNodeByTagName(node, "BASE_PART");
        processBasePart(blEndorse, basePart);
    }

    /**
     * 处理被解析的 BASE_PART 段下的所有内容
     *
     * @param blEndorse
     * @param node
     * @throws Exception
     */
    protected void processBasePart(BLEndorse blEndorse, Node node)
            throws Exception {
        ChgDate chgDate = new ChgDate();
        // The validation time is the local clock when the reply is decoded, not a value taken from
        // the reply.
        String validTime = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");

        //批改确认号
        String validNo = XMLUtils.getChildNodeValue(node, "AMEND_CONFIRM_NO");
        // Only validNo comes from the reply. Endorsement and policy numbers come from the first
        // BLPrpPhead row and the premium change from the first BLPrpPmain row, while status "3",
        // demand "00" and flag "1" are fixed.
        CIEndorValidSchema ciEndorValidSchema = new CIEndorValidSchema();
        ciEndorValidSchema
                .setValidNo(validNo);
        ciEndorValidSchema.setValidStatus("3");
        ciEndorValidSchema.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0)
                .getEndorseNo());
        ciEndorValidSchema.setPolicyNo(blEndorse.getBLPrpPhead().getArr(0)
                .getPolicyNo());
        ciEndorValidSchema.setChgPremium(blEndorse.getBLPrpPmain().getArr(0)
                .getChgPremium());
        ciEndorValidSchema.setDemandNo("00");
        ciEndorValidSchema.setValidTime(validTime);
        ciEndorValidSchema.setFlag("1");
        ciEndorValidSchema.setPtext(blEndorse.getBLPrpPtext().getEndorseText());

        // The schema is attached to the CIEndorValid holder of blEndorse, which updateCIEndorValid
        // later saves.
        blEndorse.getBLCIEndorValid().setArr(ciEndorValidSchema);

    }

    /**
     * 将批改校验信息保存至数据库
     * @param dbPool
     * @param blEndorse
     * @throws Exception
     */
    private void updateCIEndorValid(DbPool dbPool, BLEndorse blEndorse) throws Exception {
        // Saves whatever rows the BLCIEndorValid holds, using the caller's pool.
        blEndorse.getBLCIEndorValid().save(dbPool);
    }
}
