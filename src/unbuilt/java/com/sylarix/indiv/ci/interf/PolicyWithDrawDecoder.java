/*
 * Records the insurance platform's reply to a full policy surrender request against one
 * endorsement. decode parses the reply XML and first loads the endorsement's CIEndorValid row into
 * the BLEndorse and sets its commission flag. The HEAD response code then picks the path: on
 * success the BODY's cancel confirmation number goes into that row and two SQL updates write it
 * back through the caller's DbPool. On failure the HEAD's error message is raised as a
 * UserException. main runs the whole round trip by hand against a configured database.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyWithDrawDecoder
{

    private static final Log logger = LogFactory
            .getLog(PolicyWithDrawDecoder.class);

    /**
     * Loads one endorsement, encodes it, sends it through EbaoProxy for the given company code and
     * decodes the reply into the same pool and BLEndorse.
     */
    public static void main(String args[]) throws Exception
    {
        AppConfig.configure("d:/temp/config/appconfig");
        String strUrl = "";
        String strUser = "";
        String strPwd = "";
        DbPool dbpool = new DbPool();
        try
        {
            strUrl = "jdbc:oracle:thin:@db.example:1521:devdb";
            strUser = "<db-user>";
            strPwd = "<db-password>";
            dbpool.openOra(strUrl, strUser, strPwd);

        }
        catch (Exception ex)
        {
        	if(logger.isDebugEnabled()){
        		logger.debug("main(String[]) - Open fail!");
        		}
            // The pool is closed before the open failure is rethrown, so a half-opened pool is not
            // left behind.
            dbpool.close();
            throw ex;
        }
        BLEndorse blEndorse = new BLEndorse();
        blEndorse.getData(dbpool, "1002005072006000001_001");
        PolicyWithDrawEncoder encoder = new PolicyWithDrawEncoder();
        String strXML = encoder.encode(blEndorse);
        String sComCode = "0110000";
        strXML = EbaoProxy.getInstance().request(strXML, sComCode);
        PolicyWithDrawDecoder decode = new PolicyWithDrawDecoder();
        decode.decode(dbpool, blEndorse, strXML);
    }

    public PolicyWithDrawDecoder()
    {
    }

    /**
     * Nothing is written to the database when the response code is not "1"; the exception carries
     * the HEAD's ERROR_MESSAGE instead.
     */
    public void decode(DbPool dbPool, BLEndorse blEndorse, String strXML)
            throws Exception, UserException
    {
        // getBytes uses the platform default charset, so the reply text must survive that encoding
        // for the parser to read it.
        InputStream in = new ByteArrayInputStream(strXML.getBytes());
        Document document = XMLUtils.parse(in);

        int intPDataType = -1;
        String strErrorMessage = "";
        // Must run before processBody and saveCIEndorValid, because both read or write element 0
        // of the BLCIEndorValid that this call installs on the BLEndorse.
        getCIEndorValid(blEndorse);
        intPDataType = processHead(XMLUtils.getChildNodeByPath(document,
                "/PACKET/HEAD"));
        if (intPDataType == 1)
        {
        	if(logger.isDebugEnabled()){
        		logger
        		.debug("decode(DbPool, BLEndorse, String) - 发送保单全单退保请求数据成功");
        		}
            processBody(blEndorse, XMLUtils.getChildNodeByPath(document,
                    "/PACKET/BODY"));
            // intPDataType is always 1 here, so the Flag update writes type 1.
            saveCIEndorValid(dbPool, blEndorse,intPDataType);	
        }
        else
        {
        	if(logger.isDebugEnabled()){
        		logger.debug("decode(DbPool, BLEndorse, String) - 发送保单全单退保请求数据失败");
        		}
            strErrorMessage = XMLUtils.getChildNodeValue(XMLUtils
                    .getChildNodeByPath(document, "/PACKET/HEAD"),
                    "ERROR_MESSAGE");
            throw new UserException(-98, -998, "注销PolicyValidDecoder",
                    strErrorMessage);
        }
    }

    /**
     * Returns 1 only when RESPONSE_CODE is exactly "1"; any other code, such as "0", gives 0.
     */
    protected int processHead(Node headNode) throws Exception
    {
        int intPDataType = 1;
        String strResponseCode = XMLUtils.getChildNodeValue(headNode,
                "RESPONSE_CODE");
        if (!strResponseCode.equals("1"))
        {
            intPDataType = 0;
        }
        return intPDataType;
    }

    protected void processBody(BLEndorse blEndorse, Node bodyNode)
            throws Exception
    {
        processBasePart(blEndorse, XMLUtils.getChildNodeByTagName(bodyNode,
                "BASE_PART"));
    }

    protected void processBasePart(BLEndorse blEndorse, Node basePartNode)
            throws Exception
    {
        String CancelConfirmNo = XMLUtils.getChildNodeValue(basePartNode,
                "CANCEL_CONFIRM_NO");
        // Overwrites ValidNo on the row that getCIEndorValid loaded; saveCIEndorValid later
        // persists it.
        blEndorse.getBLCIEndorValid().getArr(0).setValidNo(
                CancelConfirmNo);
    }

    /**
     * 保存CIEndorValid的xml解析信息.
     */
    private void saveCIEndorValid(DbPool dbPool, BLEndorse blEndorse, int type)
            throws Exception
    {
        blEndorse.getBLCIEndorValid();
        String strCommissionFlag = "";
        strCommissionFlag = blEndorse.getBLCIEndorValid().getArr(0).getCommissionFlag();
        // Keeps character 1 of Flag and everything from character 4 on, and replaces characters 2
        // and 3 with a space and the type digit; for Flag "ABCDE" and type 1 the result is "A
        // 1DE".
        String updateSQL = " UPDATE CIInsureValid SET Flag = SUBSTR(Flag,1,1)|| ' "
                + type
                + "'  || SUBSTR(Flag,4) WHERE PolicyNo = '"
                + blEndorse.getBLPrpPmain().getArr(0)
                        .getPolicyNo() + "'";
        // 数据库操作当前的时间
        ChgDate chgDate = new ChgDate();
        String dateTime = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        // ValidNo, commissionFlag and EndorseNo have their single quotes doubled by quoteLiteral;
        // validTime is the current time formatted above and parsed back by to_date with a matching
        // mask.
        String updateSQLEndorValid = " UPDATE CIEndorValid SET ValidNo = '"
                + quoteLiteral(blEndorse.getBLCIEndorValid().getArr(0).getValidNo())
                + "', validTime = to_date('" + dateTime
                + "','YYYY-MM-DD HH24:MI:SS')," 
                +"commissionFlag='"
                + quoteLiteral(strCommissionFlag)
                + "' WHERE EndorseNo ='"
                + quoteLiteral(blEndorse.getBLPrpPhead().getArr(0)
                        .getEndorseNo()) + "'";
        // Both updates run on the caller's pool, so they commit or roll back with whatever
        // transaction that pool has open.
        dbPool.update(updateSQL);
        dbPool.update(updateSQLEndorValid);
        if(logger.isDebugEnabled()){
        	logger.debug("saveCIEndorValid(DbPool, BLEndorse, int) -  ==========强三平台保单全单退保，回写CIInsureDemand表的Flag位为: [" + type
                + "]  的操作成功");
        	}
    }

    /**
     * 将字符串中的单引号转义后用于SQL字符串常量.
     */
    private static String quoteLiteral(String value)
    {
        // Doubling each quote lets the value sit inside a quoted SQL literal; for example, O'Neil
        // becomes O''Neil.
        return value == null ? null : value.replace("'", "''");
    }

    private void saveCIEndorValid(BLEndorse blEndorse, int type)
            throws Exception
    {
        DbPool newDbPool = new DbPool();
        try
        {
            newDbPool.open(SysConfig
                    .getProperty("DDCCDATASOURCE"));
            newDbPool.beginTransaction();
            saveCIEndorValid(newDbPool, blEndorse, type);
            newDbPool.commitTransaction();
        }
        catch (Exception exception)
        {
            newDbPool.rollbackTransaction();
            PolicyWithDrawDecoder.logger.error(
                    "saveCIEndorValid(DbPool, BLEndorse, int)", exception);
        }
        finally
        {
            newDbPool.close();
        }
    }

    /**
     * 通过批单获得信息.
     */
    private void getCIEndorValid(BLEndorse blEndorse) throws Exception
    {
        // The query goes by the endorsement number of the first BLPrpPhead entry.
        String sqlWhere = " Select * from ciendorvalid WHERE EndorseNo = '"
                + blEndorse.getBLPrpPhead().getArr(0)
                        .getEndorseNo() + "'";
        DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
        Vector vector = dbCIEndorValid.findByConditions(sqlWhere);
        // Only the first matching row is used; an empty result makes Vector.get throw, which stops
        // decode before any XML is processed.
        CIEndorValidSchema cICIEndorValidSchema = (CIEndorValidSchema) vector
                .get(0);
        BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
        blCIEndorValid.setArr(cICIEndorValidSchema);
        blEndorse.setBLCIEndorValid(blCIEndorValid);
        
        //      是否拆分标志
        String strCommissionDate = AppConfig.get("sysconst.COMMISSION_PLATFORM");
        int CompareResult = 0;
        String strInputDate = blEndorse.getBLPrpPmain().getArr(0).getInputDate();
        // The policy input date is compared with the date configured as
        // sysconst.COMMISSION_PLATFORM; the branch below only treats a result of 1 specially.
        CompareResult = PubTools.compareDate(strInputDate, strCommissionDate);
        String strDisFee = "";
        String strDisRate="";
        double dblDisFee = 0;
        // With no PrpCommission rows, DisFee stays 0 and DisRate stays empty.
        if (blEndorse.getBLPrpCommission().getSize() > 0){
        	strDisFee = blEndorse.getBLPrpCommission().getArr(0).getDisFee();
        	strDisRate = blEndorse.getBLPrpCommission().getArr(0).getDisRate();
            if (strDisFee != null && !"".equals(strDisFee)) {
            	// An empty or null DisFee counts as zero; a non-numeric value throws
            	// NumberFormatException.
            	dblDisFee = Double.valueOf(strDisFee).doubleValue();
            }
        }
        if (blEndorse.getBLPrpDciCommission().getSize() > 0){
        	// The rate taken from the first PrpCommission row is copied onto the first
        	// PrpDciCommission row, and may be empty.
        	blEndorse.getBLPrpDciCommission().getArr(0).setDisRate(strDisRate);
        }
        
        // Flag "1" when the comparison is 1 and DisFee is nonzero (for example "12.5"), "0" when
        // the comparison is 1 and DisFee is zero, and "2" for any other comparison result.
        if (CompareResult == 1)
        {
            if (dblDisFee != 0)
            {
//              拆佣金
            	blEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag("1");
            }else{
            	blEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag("0");
            }
        }else{
        	blEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag("2");
        }
        
    }
}
