/*
 * Handles a payment-query response packet. It parses the XML, checks the HEAD response code, and
 * records the BASE_PART payment details and each ACCOUNT_LIST item as account records. decode sets
 * the order. processHead runs first; on any code other than "1" it flags the payment and its
 * demand or endorsement rows in its own transaction, then throws the packet's error message.
 * processBody fills the shared header object and hands off to processAccountList, which checks
 * each item, flags matched rows and the card terminal, and commits its own transaction. Only after
 * that does decode save the collected header and sub records in a separate transaction.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIAccountInf;
import com.sylarix.indiv.ci.blsvr.BLCIAccountInfSub;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInfSub;
import com.sylarix.indiv.ci.schema.CIAccountInfSchema;
import com.sylarix.indiv.ci.schema.CIAccountInfSubSchema;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PayQuery31Decoder {
    // CIAccountInf Bean
    private BLCIAccountInf blCIAccountInf = new BLCIAccountInf();
    /**
     * Collects one sub record per ACCOUNT_LIST item in processAccountList; decode saves the whole
     * set once parsing is done.
     */
    private BLCIAccountInfSub blCIAccountInfSub = new BLCIAccountInfSub();
    
    public PayQuery31Decoder() {
    }

    public static void main(String[] args) throws Exception {
    }

    /**
     * payMentNO reaches only processHead, where it selects the fee rows to flag on failure; the
     * packet's own payment numbers drive the rest.
     */
    public void decode(String content,String payMentNO) throws Exception {
        Document doc =
                ConversionDocument.createW3CDocument(content);
        DbPool db = new DbPool();

        // processHead throws on a failed response, so in that case the body is never read and
        // nothing is saved.
        processHead(XMLUtils.getChildNodeByPath(doc,
                                                "/PACKET/HEAD"), payMentNO);

        processBody(XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY"));
        // The connection opens only after parsing, so the updates committed inside
        // processAccountList are already final when this transaction starts; a rollback here
        // undoes only the two saves.
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            // Prints the certificate number of each collected sub record to standard output; the
            // data is not changed.
            for (int i = 0; i < blCIAccountInfSub.getSize(); i++) {
                System.out.println("blCIAccountInfSub" + i + "           "
                                   + blCIAccountInfSub.getArr(i).getCertiNO());
            }
            blCIAccountInf.save(db);
            blCIAccountInfSub.save(db);
            db.commitTransaction();
				}
				catch (Exception ex) {
            db.rollbackTransaction();
            throw ex;
        }
        finally {
            db.close();
        }
    }

    /**
     * Does nothing when RESPONSE_CODE is exactly "1". Any other value ends in an exception after
     * the flag updates either commit or roll back.
     */
    protected void processHead(Node head,String payMentNO) throws Exception {
        String iResponseHead =""; //响应容器
        //1. 处理HEAD部分,若响应代码为失败
        iResponseHead = XMLUtils.getChildNodeValue(head, "RESPONSE_CODE");
        DbPool db = new DbPool();
        String CertiType="";
        String CertiNO="";
        String sqlforCIPayFeeInf="";
        String sqlforCIPayFeeInfSub="";
        String sqlforCI="";
        BLCIPayFeeInfSub blCIPayFeeInfSub= new BLCIPayFeeInfSub();
        if (!iResponseHead.equals("1")) {

            //若响应接口消息,抛出错误
            String iErrorMessage;
            iErrorMessage = XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE");
            db.open(SysConst.getProperty("DDCCDATASOURCE"));
            try{
	    sqlforCIPayFeeInf="Update CIPayFeeInf Set Flag = '1' Where PayMentNO = '"
			+ escapeSql(payMentNO)+"'";
	   sqlforCIPayFeeInfSub="Update CIPayFeeInfSub Set Flag = '1' Where PayMentNO = '"
	                + escapeSql(payMentNO)+"'";
	    // The fee sub rows for the payment number are loaded before the transaction begins; each
	    // row's CertiType decides which table gets DZFlag '3'.
	    blCIPayFeeInfSub.getData(payMentNO);
            db.beginTransaction();
            if(blCIPayFeeInfSub.getSize()>0){
  	    for(int i=0;i<blCIPayFeeInfSub.getSize();i++){
  		  CertiType=blCIPayFeeInfSub.getArr(i).getCertiType();
  		  // T rows are matched in CIInsureDemand by PreValidNO, E rows in CIEndorValid by their
  		  // DemandNO.
  		  if("T".equals(CertiType)){
                      CertiNO=blCIPayFeeInfSub.getArr(i).getPreValidNO();
  		      sqlforCI = "Update CIInsureDemand Set DZFlag = '3' Where PreValidNO = '" + escapeSql(CertiNO) +"'";
  		   }else if("E".equals(CertiType)){
                      CertiNO=blCIPayFeeInfSub.getArr(i).getDemandNO();
  		      sqlforCI = "Update CIEndorValid Set DZFlag = '3' Where endorseDemandNO = '" + escapeSql(CertiNO) +"'";
  		   }
  		  db.update(sqlforCI);
	    }
            }
            // Both fee tables get Flag '1' for the payment after the per-row updates, all within
            // one commit.
            db.update(sqlforCIPayFeeInf);
            db.update(sqlforCIPayFeeInfSub);
            db.commitTransaction();
    }
    catch (Exception ex) {
            db.rollbackTransaction();
            throw ex;
        }
        finally {
            db.close();
        }
            //抛出逻辑错误
            throw new Exception(iErrorMessage);

        }
   }

    /**
     * Expects the payment fields and the ACCOUNT_LIST items under BASE_PART; the reassigned body
     * node is the one processAccountList searches.
     */
    protected void processBody(Node body) throws Exception {
      String BookingCode="";
      String PayMethod="";
      String SumPremium="";
      String CICR_PaymentNo="";
      String CICR_PaymentTime="";
      String Payment="";
      String Bank_PaymentNo="";
      String Bank_PaymentTime="";
        CIAccountInfSchema ciAccountInfSchema = new CIAccountInfSchema();
        //1. 确定子节点位置
            body = XMLUtils.getChildNodeByTagName(body, "BASE_PART");


        //2. 读取报文体内容
            BookingCode = XMLUtils.getChildNodeValue(body, "BOOKING_CODE");
             PayMethod = XMLUtils.getChildNodeValue(body, "PAY_METHOD");
            SumPremium = XMLUtils.getChildNodeValue(body, "SUM_PREMIUM");
            CICR_PaymentNo = XMLUtils.getChildNodeValue(body, "CIRC_PAYMENT_NO");
             CICR_PaymentTime = XMLUtils.
                                    getChildNodeValue(body, "CIRC_PAYMENT_TIME");
             Payment = XMLUtils.getChildNodeValue(body, "PAYMENT");
            Bank_PaymentNo = XMLUtils.getChildNodeValue(body,
                    "BANK_PAYMENT_NO");
              Bank_PaymentTime = XMLUtils.
                                   getChildNodeValue(body, "BANK_PAYMENT_TIME");

            // Packet times arrive as compact digit strings; correctDateTime turns them into dashed
            // and colon-separated text before they are stored.
            CICR_PaymentTime=correctDateTime(CICR_PaymentTime);
            Bank_PaymentTime=correctDateTime(Bank_PaymentTime);

            ciAccountInfSchema.setPayMentNO(CICR_PaymentNo);
            ciAccountInfSchema.setPayMethod(PayMethod);
            ciAccountInfSchema.setBookingCode(BookingCode);
            ciAccountInfSchema.setSumPremium(SumPremium);
            ciAccountInfSchema.setPayMentTime(CICR_PaymentTime);
            ciAccountInfSchema.setPAYMENT(Payment);
            ciAccountInfSchema.setBankPayMentNO(Bank_PaymentNo);
            ciAccountInfSchema.setBankPayMentTime(Bank_PaymentTime);

            // processAccountList may rewrite this header entry after its item loop.
            blCIAccountInf.setArr(ciAccountInfSchema);
        //3. 处理子部分
            processAccountList(CICR_PaymentNo, body);
    }

    /**
     * Runs every item check and update in one transaction. An item that is not credited, or not
     * matched exactly once, rolls back every DZFlag, card and fee-flag update made in this call.
     * CICR_PaymentNo is used only in the error message.
     */
    protected void processAccountList(String CICR_PaymentNo, Node accountLists) throws Exception {
        //1.定义循环变量,数组长度
        Node[] accountList = XMLUtils.getChildNodesByTagName(accountLists,
                "ACCOUNT_LIST");
		String PaymentStatus = "";
		String PolicyNO = "";
		String PreValidNO = "";
		String ValidNO = "";
		String AmendQueryNO = "";
		String PayMethod = "";
		String SumPremium = "";
		String CircPaymentTime = "";
		String CircPaymentNo = "";
		String Payment = "";
		String BankPaymentNo = "";
		String BankPaymentTime = "";
		String POSNo = "";
		String CertiNo="";
		String CertiType="";
		String striWhere ="";
		String sqlforCIPayFeeInf="";
		String sqlforCIPayFeeInfSub="";
		String sqlforCI="";
        String sqlforCard="";
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		//3.开启数据库连接
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
			try{
            db.beginTransaction();
        //2.循环体内逻辑
            for (int i = 0; i < accountList.length; i++) {
                    CIAccountInfSubSchema ciAccountInfSubSchema= new CIAccountInfSubSchema();
                   //3.读取accountList子项值
                PaymentStatus = XMLUtils.getChildNodeValue(accountList[i], "PAYMENT_STATUS");
                PolicyNO = XMLUtils.getChildNodeValue(accountList[i], "POLICY_NO");
                PreValidNO = XMLUtils.getChildNodeValue(accountList[i], "PROCONFIRM_SEQUENCE_NO");
                ValidNO = XMLUtils.getChildNodeValue(accountList[i], "CONFIRM_SEQUENCE_NO");
                AmendQueryNO = XMLUtils.getChildNodeValue(accountList[i], "AMEND_QUERY_NO");
                PayMethod = XMLUtils.getChildNodeValue(accountList[i], "PAY_METHOD");
                SumPremium = XMLUtils.getChildNodeValue(accountList[i], "SUM_PREMIUM");
                CircPaymentTime = XMLUtils.getChildNodeValue(accountList[i], "CIRC_PAYMENT_TIME");
                CircPaymentNo = XMLUtils.getChildNodeValue(accountList[i], "CIRC_PAYMENT_NO");
                Payment = XMLUtils.getChildNodeValue(accountList[i], "PAYMENT");
                BankPaymentNo = XMLUtils.getChildNodeValue(accountList[i], "BANK_PAYMENT_NO");
                BankPaymentTime = XMLUtils.
                                   getChildNodeValue(accountList[i], "BANK_PAYMENT_TIME");
                POSNo = XMLUtils.getChildNodeValue(accountList[i],"POS_NO");
                CircPaymentTime=correctDateTime(CircPaymentTime);
                BankPaymentTime=correctDateTime(BankPaymentTime);
				// After trimming, the status must be "1"; null, empty or any other value aborts
				// the whole list.
				if(PaymentStatus==null||"".equals(PaymentStatus)||!"1".equals(PaymentStatus.trim())){
					throw new Exception("交易流水号:"+CICR_PaymentNo+"为未到帐状态");
				}else{
				  // A non-empty AmendQueryNO marks an endorsement item (type E); otherwise the
				  // item is a demand (type T) looked up by PreValidNO.
				  if((AmendQueryNO!=null)&&!"".equals(AmendQueryNO)){
						CertiType="E";
						striWhere = "endorseDemandNO = '"+ escapeSql(AmendQueryNO) +"'";
						sqlforCI="Update CIEndorValid Set DZFlag = '2' Where endorseDemandNO = '" + escapeSql(AmendQueryNO) +"'";
						blCIEndorValid.query(striWhere);
						 // Zero matches and several matches both fail; the single match's policy
						 // number becomes the certificate number.
						 if(blCIEndorValid.getSize()!=1){
							throw new Exception("未查找到批改查询码为"+AmendQueryNO+"的记录");
						} 
						CertiNo=blCIEndorValid.getArr(0).getPolicyNo();
						System.out.println("certiNo 1          =  **************************888"+CertiNo);
						
					}else{
						CertiType="T";						
						striWhere = "PreValidNO = '"+ escapeSql(PreValidNO)+"'";
						sqlforCI="Update CIInsureDemand Set DZFlag = '2' Where PreValidNO = '" + escapeSql(PreValidNO)+"'";
						blCIInsureDemand.query(striWhere);
						// The same exactly-one rule applies; here the certificate number is the
						// demand's proposal number.
						if(blCIInsureDemand.getSize()!=1){
							throw new Exception("未查找到预确认码为"+PreValidNO+"的记录");
						}
						CertiNo=blCIInsureDemand.getArr(0).getProposalNo();
						System.out.println("certiNo 1          =  **************************888"+CertiNo);
				    }
				    //更新卡的终端号
					sqlforCard="Update PrpCard Set TerminalNo = '"+escapeSql(POSNo)+"'Where BusinessNo = '"+escapeSql(CircPaymentNo)+"'";
				 System.out.println("certiNo           =  **************************888"+CertiNo);		
							ciAccountInfSubSchema.setPayMentNO(CircPaymentNo);
							ciAccountInfSubSchema.setPayMethod(PayMethod);
							ciAccountInfSubSchema.setCertiType(CertiType);//设置凭证类型T投保单 E批单
							 System.out.println("certiNo 3          =  **************************888"+CertiNo);
							ciAccountInfSubSchema.setCertiNO(CertiNo);
							System.out.println(ciAccountInfSubSchema.getCertiNO());
							ciAccountInfSubSchema.setPOLICYNO(PolicyNO);
							ciAccountInfSubSchema.setPreValidNo(PreValidNO);
							ciAccountInfSubSchema.setValidNo(ValidNO);
							ciAccountInfSubSchema.setEndorDemandNo(AmendQueryNO);
							ciAccountInfSubSchema.setSumPremium(SumPremium);
							ciAccountInfSubSchema.setPayMentTime(CircPaymentTime);
							ciAccountInfSubSchema.setPAYMENT(Payment);
							ciAccountInfSubSchema.setBankPayMentNO(BankPaymentNo);
							ciAccountInfSubSchema.setBankPayMentTime(BankPaymentTime);
							System.out.println(ciAccountInfSubSchema.getCertiNO());
							System.out.println(blCIAccountInfSub.getSize());
							// Each item adds a new schema, so the sub list grows by one per
							// ACCOUNT_LIST element.
							blCIAccountInfSub.setArr(ciAccountInfSubSchema);
							 System.out.println(blCIAccountInfSub.getSize());
							 System.out.println(blCIAccountInfSub.getArr(0).getCertiNO());
							 // The DZFlag '2' and card terminal updates run per item inside the
							 // open transaction; they persist only if the loop and the fee updates
							 // all succeed.
							 db.update(sqlforCI);
							 db.update(sqlforCard);
					 }
						
					}
					
			    //4. 处理CIAccountInf表
            if ((accountList.length == 1) || (blCIAccountInf.getArr(0).getPayMentNO().equals(""))) {   //若第一组数据未被赋值 则仍使用其作为存储容器
                CIAccountInfSchema ciAccountInfSchema2 = blCIAccountInf.getArr(0);
                ciAccountInfSchema2.setPayMentNO(CircPaymentNo);
                ciAccountInfSchema2.setPayMethod(PayMethod);
                ciAccountInfSchema2.setBookingCode("");
                ciAccountInfSchema2.setSumPremium(SumPremium);
                ciAccountInfSchema2.setPayMentTime(CircPaymentTime);
                ciAccountInfSchema2.setPAYMENT(Payment);
                ciAccountInfSchema2.setBankPayMentNO(BankPaymentNo);
                ciAccountInfSchema2.setBankPayMentTime(BankPaymentTime);

            }
	    
	    // Fee flags are set to '2' using the last item's payment number, not the BASE_PART one.
	    sqlforCIPayFeeInf="Update CIPayFeeInf Set Flag = '2' Where PayMentNO = '"
                         + escapeSql(CircPaymentNo)+"'";
        sqlforCIPayFeeInfSub="Update CIPayFeeInfSub Set Flag = '2' Where PayMentNO = '"
                         + escapeSql(CircPaymentNo)+"'";
        db.update(sqlforCIPayFeeInf);
        db.update(sqlforCIPayFeeInfSub);
	    db.commitTransaction();    
        }
			catch (Exception ex) {
            db.rollbackTransaction();
            throw ex;
        }
        finally {
            db.close();
        }
    }

    // 转义SQL字符串常量中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside its SQL literal, so a'b becomes
        // a''b. Null comes back as null, which string concatenation renders as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Takes the first eight characters as year, month and day, so YYYYMMDD becomes YYYY-MM-DD.
     * Later characters are ignored here, and the characters are not checked for digits.
     */
    private String correctDate(String date) {
        String result = "";

        //1.空字符串时，直接返回
        if (date == null || date.equals("")) {
            return result;
        }

        //2.若内容少于8位 则抛出异常
        if (date.length() < 8) {
            // A value shorter than eight characters cannot hold year, month and day, so it is
            // rejected.
            throw new IllegalArgumentException(date +
                                               "的日期格式不对，必须为大于8位的纯数字的字符串");
        }

        // 3.处理日期
        result = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" +
                 date.substring(6, 8);

        // 返回并结束
        return result;

    }

    /**
     * Adds time parts to correctDate's result according to length. Ten characters add the hour,
     * twelve add minutes, and fourteen add seconds, so YYYYMMDDhhmmss becomes YYYY-MM-DD hh:mm:ss.
     * A 9- or 11-character value drops its last character, and an empty value gives an empty
     * string.
     */
    private String correctDateTime(String CI_DateTime){
        String result ="";
        result = correctDate(CI_DateTime);
        if (CI_DateTime.length() >= 10) {
            result = result + " " + CI_DateTime.substring(8, 10);
        }
        if (CI_DateTime.length() >= 12) {
            result = result + ":" + CI_DateTime.substring(10, 12);
        }
        // 3.若长度不小于14 截取第13和14位作为秒
        if (CI_DateTime.length() >= 14) {
            result = result + ":" + CI_DateTime.substring(12, 14);
        }

        return result;
    }

}
