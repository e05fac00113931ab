/*
 * Handles the platform's reply to a compulsory-insurance policy confirmation for the Tianjin
 * vehicle and vessel tax interface. decode parses the reply XML, checks the response code in
 * PACKET/HEAD, then copies the PACKET/BODY/BASE_PART values onto the shared BLPolicy and writes
 * them to the database. processBasePart fills the first carship tax record and stores a new
 * confirmation record on blPolicy, and saveCIInsureValid reads that record back, so the body must
 * be processed before anything is saved. Writes go through the caller's DbPool when one is passed,
 * otherwise through a connection opened on the DDCCDATASOURCE data source.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 天津车船税接口,保单确认
 * 功能：解析平台返回的报文，保存投保确认信息并更新车船税信息
 */
public class PolicyValid11Decoder 
{

    /**
     * Runs the head check, body parsing, saving and the tax update strictly in that order; a head
     * that is not a success, or any parsing exception, stops the method before any database write
     * is made.
     */
    public void decode(DbPool pool, BLPolicy blPolicy, String responseMsg, String requestMsg) throws Exception 
    {
        Document doc = ConversionDocument.createW3CDocument(responseMsg);
        int i = 1;

        // 处理报文头

        i = processHead(XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD"));

        if (i == 1) 
        {
            // 处理报文体

            processBody(blPolicy, XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY"));

            // Stores the request and response XML with the confirmation record and links the
            // demand row to this policy number.
            saveCIInsureValid(pool, blPolicy, responseMsg, requestMsg);
            updatePrpCcarshipTax(pool, blPolicy);
        } 
        else 
        {
            throw new UserException(
                    -98, -2002,
                    "PolicyValidDecode.decode()",
                    "交强投保确认与平台交互失败！");
        }
    }

    /**
     * Returns 1 only when RESPONSE_CODE is exactly "1"; any other value throws a plain Exception
     * whose message is the head's ERROR_MESSAGE text, so no other value is ever returned.
     */
    protected int processHead(Node nodeHead) throws Exception {
        int i = 1;
        String RESPONSE_CODE = XMLUtils.getChildNodeValue(nodeHead, "RESPONSE_CODE");

        if (!RESPONSE_CODE.equals("1")) {
            i = 0;

            String ERROR_MESSAGE = XMLUtils.getChildNodeValue(nodeHead, "ERROR_MESSAGE");

            throw new Exception(ERROR_MESSAGE);
        } else {
            return i;
        }
    }

    /**
     * Only the BASE_PART child of the body is read; other body elements are not looked at.
     */
    protected void processBody(BLPolicy blPolicy, Node nodeBody)
        throws Exception 
    {
        //报文体基本部分
        Node nodeBasePart = XMLUtils.getChildNodeByTagName(nodeBody, "BASE_PART");

        processBasePart(blPolicy, nodeBasePart);

    }

    // 将BasePart中的信息存到保单对象中

    protected void processBasePart(BLPolicy blPolicy, Node nodeBasePart)
        throws Exception 
    {
        // CONFIRM_SEQUENCE_NO becomes the confirmation number, PAY_NO the paid-tax certificate and
        // DEPARTMENT the tax office name.
        String CONFIRM_SEQUENCE_NO = XMLUtils.getChildNodeValue(nodeBasePart, "CONFIRM_SEQUENCE_NO");
        String PAY_NO = XMLUtils.getChildNodeValue(nodeBasePart, "PAY_NO");
        String DEPARTMENT = XMLUtils.getChildNodeValue(nodeBasePart, "DEPARTMENT");
        // The confirmation time comes from the local clock at decode time, not from the reply.
        DateTime ConfirmDate = new DateTime(DateTime.current(), 16);
        // A missing or empty PAY_NO or DEPARTMENT leaves the value already on the first carship
        // tax record in place, so a reply without them does not blank earlier data.
        if (PAY_NO != null && !"".equals(PAY_NO)) {
            blPolicy.getBLPrpCcarshipTax().getArr(0).setPaidFreeCertificate(PAY_NO);
        }
        if (DEPARTMENT != null && !"".equals(DEPARTMENT)) {
            blPolicy.getBLPrpCcarshipTax().getArr(0).setTaxComName(DEPARTMENT);
        }
        
        CIInsureValidSchema ciInsureValidSchema = new CIInsureValidSchema();
        ciInsureValidSchema.setValidNo(CONFIRM_SEQUENCE_NO);
        // TaxNo is set from PAY_NO even when it is empty or null, unlike the guarded copy above.
        ciInsureValidSchema.setTaxNo(PAY_NO);
        // Demand, proposal, policy and company numbers are all taken from the first record of each
        // policy collection.
        ciInsureValidSchema.setDemandNo(blPolicy.getBLCIInsureDemand().getArr(0).getDemandNo());
        ciInsureValidSchema.setProposalNo(blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
        ciInsureValidSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
        ciInsureValidSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
        ciInsureValidSchema.setValidTime(ConfirmDate.toString());        
        ciInsureValidSchema.setFlag("0");
        
        // Storing the schema on blPolicy is how saveCIInsureValid later finds it as record 0 of
        // BLCIInsureValid.
        blPolicy.getBLCIInsureValid().setArr(ciInsureValidSchema);
        
    }

    /**
     * 保存投保确认信息，并更新CIInsureDemand与Prpccarshiptax.
     * @param pool
     * @param blPolicy
     * @param siEciResXml
     * @param siEciReqXml
     * @throws java.lang.Exception
     */
    private void saveCIInsureValid(DbPool pool, BLPolicy blPolicy,
    		String siEciResXml, String siEciReqXml) throws Exception
    {
    	// Both UPDATE statements are built from the values processBasePart just placed on
    	// blPolicy, each passed through escapeSql.
    	BLCIInsureValid blValid = blPolicy.getBLCIInsureValid();
    	//保存需求报文中的保单号
        String sqlPolicyNo = " UPDATE CIInsureDemand SET"
                    + " PolicyNo = '" + escapeSql(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "'"
                    + " WHERE DemandNo = '" + escapeSql(blValid.getArr(0).getDemandNo()) + "'";
        //保存完税凭证、缴库单位到报文表中
        String sqlPrpccarshiptax = " UPDATE Prpccarshiptax SET"
            + " PaidFreeCertificate = '" + escapeSql(blPolicy.getBLPrpCcarshipTax().getArr(0).getPaidFreeCertificate()) + "',"
            + "TaxComName" + " ='" +  escapeSql(blPolicy.getBLPrpCcarshipTax().getArr(0).getTaxComName()) + "'"
            + " WHERE PolicyNo = '" + escapeSql(blPolicy.getBLPrpCcarshipTax().getArr(0).getPolicyNo()) + "'";
        // The raw request and response XML are attached to the record before it is saved, so both
        // texts are stored with it.
        blValid.getArr(0).setRequestRemark(siEciReqXml);
        blValid.getArr(0).setResponseRemark(siEciResXml);
    	// With a caller's pool, no transaction is begun or committed here; the caller owns it.
    	// Without one, a private connection is used, and a failure there is rolled back,
    	// printed and thrown on to the caller.
    	if (pool != null) 
    	{
    		// The record insert and both updates run on the caller's connection in this order.
    		blValid.save(pool);
    		pool.update(sqlPolicyNo);
    		pool.update(sqlPrpccarshiptax);
    	} 
    	else 
    	{
    		DbPool poolNew = new DbPool();
    		try 
    		{
    			// The fallback connection uses the data source named by the DDCCDATASOURCE setting
    			// and its own transaction, so the record and both updates commit together or not
    			// at all.
    			poolNew.open(SysConfig.getProperty("DDCCDATASOURCE"));
    			poolNew.beginTransaction();

    			blValid.save(poolNew);
        		poolNew.update(sqlPolicyNo);
        		poolNew.update(sqlPrpccarshiptax);
    			poolNew.commitTransaction();
    		}
    		catch (Exception ex) 
    		{
    			poolNew.rollbackTransaction();
    			ex.printStackTrace();
    			throw ex;
    		}
    		finally 
    		{
    			// The private connection is closed on success and on failure alike.
    			poolNew.close();
    		}
    	}

    }

    private String correctDate(String strDate)
    {
        if (strDate.length()<8){
            throw new IllegalArgumentException(strDate + "的日期格式不对，必须为大于8位的纯数字的字符串");
        }else{
            strDate = strDate.substring(0,4) + "-" + strDate.substring(4,6) + "-" + strDate.substring(6,8);
        }
        return strDate;
    }

    private String correctDateTime(String strDateTime)
    {
        String strCorrected = correctDate(strDateTime);
        if (strDateTime.length()>=10)
            strCorrected+=" " + strDateTime.substring(8,10);
        if (strDateTime.length()>=12)
            strCorrected+=":" + strDateTime.substring(10,12);
        if (strDateTime.length()>=14)
            strCorrected+=":" + strDateTime.substring(12,14);
        return strCorrected;
    }
    /**
         * 保存Prpccarshiptax.
         * @param pool
         * @param blPolicy
         *
         * @throws java.lang.Exception
         */
        private void updatePrpCcarshipTax(DbPool pool, BLPolicy blPolicy) throws Exception
        {
            //保存完税凭证、缴库单位到报文表中
            String sqlPrpccarshiptax = " UPDATE Prpccarshiptax SET"
                + " PaidFreeCertificate = '" + escapeSql(blPolicy.getBLPrpCcarshipTax().getArr(0).getPaidFreeCertificate()) + "',"
                + "TaxComName" + " ='" +  escapeSql(blPolicy.getBLPrpCcarshipTax().getArr(0).getTaxComName()) + "'"
                + " WHERE PolicyNo = '" + escapeSql(blPolicy.getBLPrpCcarshipTax().getArr(0).getPolicyNo()) + "'";
            System.out.println(sqlPrpccarshiptax);
            
            // With a caller's pool the update joins the caller's transaction; otherwise a private
            // connection on DDCCDATASOURCE is opened, committed and closed here.
            if (pool != null) 
            {
                pool.update(sqlPrpccarshiptax);
            } 
            else 
            {
                DbPool poolNew = new DbPool();
                try 
                {
                    poolNew.open(SysConfig.getProperty("DDCCDATASOURCE"));
                    poolNew.beginTransaction();

                    poolNew.update(sqlPrpccarshiptax);
                    poolNew.commitTransaction();
                }
                catch (Exception ex) 
                {
                    poolNew.rollbackTransaction();
                    ex.printStackTrace();
                }
                finally 
                {
                    poolNew.close();
                }
            }

        }

    // 转义SQL字符串中的单引号
    private static String escapeSql(String value)
    {
        // Doubles each single quote so a value like a'b is written as a''b inside the quoted SQL
        // literal; null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }
}
