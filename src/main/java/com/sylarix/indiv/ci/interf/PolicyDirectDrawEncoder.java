/*
 * Builds the XML request for a direct endorsement. encode first loads the policy's CIInsureValid
 * record into the BLEndorse, then fills the header and the BASE_PART, and returns the document as
 * a string. The header gets request type "07" and per-company credentials, and BASE_PART gets the
 * cancellation fields. getCIInsureValid must run before addBasePart, which reads the confirmation
 * number from that loaded record. The company code, amounts and dates come from the first rows of
 * the endorsement's main and head data.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.BZCommon;
import com.sylarix.bz.common.XmlHelper;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;

public class PolicyDirectDrawEncoder {
    private static final Log logger = LogFactory.getLog(PolicyWithDrawEncoder.class);

    public String encode(DbPool dbpool, BLEndorse blEndorse) throws Exception {
        // 取得投保确认信息 CIInsureValid
        getCIInsureValid(dbpool, blEndorse);

        XmlHelper xmlHelper = new XmlHelper();

        //创建发送报文, 创建发送报文文档
        xmlHelper.createDocument();

        addHead(xmlHelper, blEndorse);
        addBasePart(xmlHelper, blEndorse);

        return xmlHelper.xmlToString();
    }

    /**
     * 构造报文头段
     *
     * @param xmlHelper XmlHelper
     * @param blEndorse
     * @throws Exception
     */
    protected void addHead(XmlHelper xmlHelper, BLEndorse blEndorse) throws Exception {
        String comcode = blEndorse.getBLPrpPmain().getArr(0).getComCode();
        // USER and PASSWORD are looked up in BZAppConfig under the company code of the first main
        // row, so each company sends its own login.
        xmlHelper.addNode("REQUEST_TYPE", "07", xmlHelper.head);
        xmlHelper.addNode("USER", BZAppConfig.getProperty(comcode, "USER"), xmlHelper.head);
        xmlHelper.addNode("PASSWORD", BZAppConfig.getProperty(comcode, "PASSWORD"), xmlHelper.head);
    }

    /**
     * 构造报文 BASE_PART 段
     *
     * @param xmlHelper XmlHelper
     * @param blEndorse
     * @throws Exception
     */
    protected void addBasePart(XmlHelper xmlHelper, BLEndorse blEndorse) throws Exception {
        String CONFIRM_SEQUENCE_NO = "";
        String CANCEL_REASON = "";
        String ACTUAL_CANCEL_PREMIUM = "";
        String EFFECTIVE_TIME = "";
        String TAX_ACTUAL_CANCEL_PREMIUM = "";
        // Reads the ValidNo stored by getCIInsureValid. CANCEL_REASON and
        // TAX_ACTUAL_CANCEL_PREMIUM are fixed at "1" and "0".
        CONFIRM_SEQUENCE_NO = blEndorse.getBLCIInsureValid().getArr(0).getValidNo();
        CANCEL_REASON = "1";
        ACTUAL_CANCEL_PREMIUM = blEndorse.getBLPrpPmain().getArr(0).getChgAmount();
        String validHour =blEndorse.getBLPrpPhead().getArr(0).getValidHour();
        // The hour is brought to two characters: null or empty becomes "00", "7" becomes "07", and
        // "15" is kept as is.
        if (validHour == null || validHour.length() == 0) {
            validHour = "00";
        }
        if (validHour.length() == 1) {
            validHour = "0" + validHour;
        }
        // Joins the removeDateSplit result with the two-digit hour, so "12345678" and hour "07"
        // give "1234567807".
        EFFECTIVE_TIME = BZCommon.removeDateSplit(blEndorse.getBLPrpPhead().getArr(0).getValidDate()) + validHour;
        TAX_ACTUAL_CANCEL_PREMIUM = "0";

        Element base_part = xmlHelper.addNode("BASE_PART", xmlHelper.body);

        xmlHelper.addNode("CONFIRM_SEQUENCE_NO", CONFIRM_SEQUENCE_NO, base_part);
        xmlHelper.addNode("CANCEL_REASON", CANCEL_REASON, base_part);
        xmlHelper.addNode("ACTUAL_CANCEL_PREMIUM", ACTUAL_CANCEL_PREMIUM, base_part);
        xmlHelper.addNode("EFFECTIVE_TIME", EFFECTIVE_TIME, base_part);
        xmlHelper.addNode("TAX_ACTUAL_CANCEL_PREMIUM", TAX_ACTUAL_CANCEL_PREMIUM, base_part);

    }

    /**
     * 从 CIInsureValid 获取校验信息
     *
     * @param dbpool DbPool
     * @param blEndorse
     * @throws Exception
     */
    private void getCIInsureValid(DbPool dbpool, BLEndorse blEndorse) throws Exception {
        String policyNo = blEndorse.getBLPrpPhead().getArr(0).getPolicyNo();
        // Single quotes are doubled before the policy number goes into the SQL text, so A'B
        // becomes A''B.
        if (policyNo != null) {
            policyNo = policyNo.replace("'", "''");
        }

        String whereClause = " Select * from CIInsureValid WHERE PolicyNo = '" + policyNo + "'";

        DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();

        // Only the first matching row is used. An empty result makes Vector.get(0) throw
        // ArrayIndexOutOfBoundsException, which stops encode before any XML is built.
        Vector vector = dbCIInsureValid.findByConditions(dbpool, whereClause);

        CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema) vector
                .get(0);

        // The single row is wrapped and handed to blEndorse, where addBasePart reads it through
        // getBLCIInsureValid().getArr(0).
        BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
        blCIInsureValid.setArr(cIInsureValidSchema);
        blEndorse.setBLCIInsureValid(blCIInsureValid);
    }
}
