/*
 * Decodes the platform's reply to the withdrawal request and records the outcome. decode parses
 * the content and reads RESPONSE_CODE from HEAD. Before checking that code, it stores a new
 * CIEndorValid record (status "3", confirmation number, policy and endorsement numbers, reason,
 * current time) in the endorsement. On code "1", processBody and processBasePart copy formula,
 * query number and premium from BODY/BASE_PART into that same record. saveCIEndorValid then
 * persists it in one transaction, and the cancel tax is returned. On any other code, ERROR_MESSAGE
 * becomes the text of a thrown Exception.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * @Title            退保查询请求（平台 -> 客户端）
 * @Description      平台 -> 客户端
 */
public class PolicyWithDrawQuery31Decoder {
    public PolicyWithDrawQuery31Decoder() {
    }

    public String decode(BLEndorse blEndorse, String content,String cancelReason)
    throws Exception {
    	Document document = ConversionDocument.createW3CDocument(content);
    	int type = -1;
    	String strPolicyno = "";
    	String strCancelTax = "0";
    	strPolicyno = blEndorse.getBLPrpPhead().getArr(0).getPolicyNo();
    	type = processHead(XMLUtils.getChildNodeByPath(document,
                "/PACKET/HEAD"));
    	//组装退保确认记录
    	ChgDate chgDate = new ChgDate();
	    // The timestamp uses minute precision, in "yyyy-MM-dd HH:mm" form.
	    String currentDate = chgDate.getCurrentTime("yyyy-MM-dd HH:mm");
	    CIEndorValidSchema schema = new CIEndorValidSchema();

	    BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
      // The confirmation number is looked up from CIInsureValid by policy number; the first
      // record's ValidNo is used.
      blCIInsureValid.query("  policyno ='"+sqlLiteral(strPolicyno)+"'  ");
      String ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();
      schema.setPolicyValidNo(ConfirmValidNo);
      schema.setValidTime(currentDate);
      schema.setValidStatus("3");
      schema.setPolicyNo(strPolicyno);
      schema.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
      schema.setDrawReason(cancelReason);
      // The record is placed in the endorsement before the response code is checked, so it is
      // present there even when an exception follows. It is saved only on success.
      blEndorse.getBLCIEndorValid().setArr(schema);
    	// type is 1 only when RESPONSE_CODE equals "1", as decided in processHead.
    	if(type == 1) {
    		System.out.println("发送保单全单退保请求数据成功");
    		strCancelTax = processBody(blEndorse,
                                    XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
    		saveCIEndorValid(blEndorse, type, strCancelTax);
    		// Returns the CANCEL_TAX text as received, which may be empty. The "0" default applied
    		// in saveCIEndorValid is local to that method.
    		return strCancelTax;
    	} else {
    		// The platform's ERROR_MESSAGE becomes the exception message.
    		throw new Exception(processERROR_MESSAGE((XMLUtils.getChildNodeByPath(
    	                document, "/PACKET/HEAD"))));
    	}
    	
    }

    /**
    *
    * @param node 抓取response_code的数值
    * @return int 返回平台对象的返回结果
    */
   protected int processHead(Node node) throws Exception {
       int type = 1;
       String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
       // Any response code other than "1" counts as failure (0).
       if (!responseCode.equals("1")) {
           type = 0;
       }
       return type;
   }
   
   /**
    * @param node 抓取error_message错误内容
    * @return String error_message错误内容
    */
   protected String processERROR_MESSAGE(Node node) throws Exception {
       return XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
   }


   /**
    * 返回平台需要数据
    * @param blEndorse 批改信息
    * @param node 平台返回报文信息
    * @return String 返回的退保税额
    */
   protected String processBody(BLEndorse blEndorse, Node node) throws Exception {
	   String strCancelTax = "";
       // Only BASE_PART is read from BODY.
       strCancelTax = processBasePart(blEndorse, XMLUtils.getChildNodeByTagName(node, "BASE_PART"));
      
       return strCancelTax;
   }

   protected String processBasePart(BLEndorse blEndorse,Node node)
       throws Exception {
	   /**
		*<BASE_PART>
		*			CANCEL_PREMIUM  退保金额
		*			FORMULA         公式文本
		*			CANCEL_QUERY_NO 退保查询码
		*			CANCEL_TAX      退保税额
		*</BASE_PART>
		*/
	   String cancelPremium = XMLUtils.getChildNodeValue(node, "CANCEL_PREMIUM");   	
	   String formula = XMLUtils.getChildNodeValue(node, "FORMULA");
	   String cancelQueryNo = XMLUtils.getChildNodeValue(node, "CANCEL_QUERY_NO");
	   String cancelTax = XMLUtils.getChildNodeValue(node, "CANCEL_TAX");
	   // A missing or empty premium becomes "0", so the parse below yields "0.0".
	   if(cancelPremium == null || "".equals(cancelPremium)){
		   cancelPremium = "0";
	   }
	   // Writes into index 0, which relies on decode having just called setArr with the new
	   // schema.
	   blEndorse.getBLCIEndorValid().getArr(0).setPtext(formula);
	   blEndorse.getBLCIEndorValid().getArr(0).setDemandNo(cancelQueryNo);
	   // The premium is parsed and reformatted as a double, so "12.50" is stored as "12.5".
	   // Non-numeric text throws NumberFormatException.
	   blEndorse.getBLCIEndorValid().getArr(0).setChgPremium(""+Double.parseDouble(cancelPremium));
	   // The tax is returned unparsed.
	   return cancelTax;

   }
   

   /**
    * 将字符串中的单引号转义为SQL字符串常量中的形式
    */
   private static String sqlLiteral(String value) {
       return value == null ? null : value.replaceAll("'", "''");
   }

   /**
    * 保存数据到CIEndorValid数据库
    * @throws Exception 
    */
   private void saveCIEndorValid(BLEndorse blEndorse, int type, String strCancelTax) throws Exception {
       // Saves the record that decode and processBasePart filled in.
       BLCIEndorValid blCIEndorValid = blEndorse.getBLCIEndorValid();
       String updateSql = "";
       DbPool newDbPool = new DbPool();
       try {
           newDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
           newDbPool.beginTransaction();

           // 保存实体
           blCIEndorValid.save(newDbPool);
           
           /**
            * 0507险种且退保税额不为负时，更新车船税表中的AccountNo
            */
           System.out.println("strCancelTax====="+strCancelTax);
           // An empty or null tax is treated as zero.
           if(strCancelTax==null||strCancelTax.equals("")){
        	   strCancelTax = "0";
           }
           // Only risk code "0507" with a tax of zero or more marks PrpCcarshipTax. For example,
           // "-3.2" skips the update and "" becomes "0", which updates.
           if("0507".equals(blEndorse.getBLPrpPhead().getArr(0).getRiskCode())&& Double.parseDouble(strCancelTax)>=0){
        	   updateSql = "Update PrpCcarshipTax Set AccountNo = '1' Where PolicyNo = '"+ sqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo())+"'";
        	   System.out.println(updateSql);
        	   newDbPool.update(updateSql);
           }
           
           // The save and the update commit together.
           newDbPool.commitTransaction();
       } catch (Exception e) {
           // On failure both steps are rolled back and the exception is rethrown to decode's
           // caller.
           newDbPool.rollbackTransaction();
           e.printStackTrace();
           throw e;
       } finally {
           newDbPool.close();
       }
   	
   }
}
