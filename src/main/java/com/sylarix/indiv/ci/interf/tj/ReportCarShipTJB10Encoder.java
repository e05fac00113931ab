/*
 * Builds the B10 XML message: an XML declaration, then a Root holding a Head and a single Block
 * summary, with no Record elements. encode calls addXMLHead and then addRoot. addRoot passes a
 * condition fragment to BLPrpCcarshipTax.query, which loads the car and ship tax rows whose policy
 * has a qualifying transaction. addBlock then totals the SumPayTax of those rows. Head and Block
 * are assembled as in the B09 creator, apart from the packet number and the money format.
 */
package com.sylarix.indiv.ci.interf.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.string.ChgDate;

public class ReportCarShipTJB10Encoder {
	
	public static void main(String[] args){
	}
	
	/*组装XML文件头*/
    protected void addXMLHead(StringBuffer buf) throws Exception {
        buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
    }
    
    /*填充报文头*/
    private void addHead(StringBuffer buf)throws Exception{
    	
    	String netNo="";
    	netNo = "150" + new java.util.Date().getTime();
        buf.append("<Head");
        // NetNo is "150" followed by the current epoch milliseconds.
        PubTools.addAttribute(buf, "No","B10");
        PubTools.addAttribute(buf, "NetNo",netNo);                                                                                                                                         
        PubTools.addAttribute(buf, "Source",PubTools.getSourceCode());
        PubTools.addAttribute(buf, "Target",PubTools.getTargetCode());
        PubTools.addAttribute(buf, "SendDate", new ChgDate().getCurrentTime("yyyyMMddHHmmss").toString());
        buf.append("/>");
    }
    
    /*SQL字符串转义，单引号加倍*/
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    
    /*直接查询Root节点*/
    protected void addRoot(StringBuffer buf, String strStartDate, String strEndDate) throws Exception
    {
        buf.append("<Root>");
        addHead(buf);
        
        BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
        
        // The fragment selects policies that have a B03 to B06 transaction with Flag starting with
        // 2 and TransactionTime between the two yyyy-MM-dd dates; quotes in the dates are doubled
        // by escapeSql first.
        String strPrpCcarshipTaxSQL = " PolicyNo in (select PolicyNo from CICarshipTaxTransaction where TransactionTime BETWEEN to_date('" + escapeSql(strStartDate) + "','yyyy-MM-dd') AND to_date('" + escapeSql(strEndDate) + "','yyyy-MM-dd') AND OldPacketNo IN ('B03','B04','B05','B06') AND SUBSTR(Flag,1,1)='2')";
        System.out.println("strPrpCcarshipTaxTJSQL----:" + strPrpCcarshipTaxSQL);
        
        // After this call the loaded rows are read back through getSize and getArr.
        blPrpCcarshipTax.query(strPrpCcarshipTaxSQL, 0);
        
        /*添加Block节点*/
        addBlock(buf,blPrpCcarshipTax,strStartDate);
        
        buf.append("</Root>");
    }
    
    
    /*填充Block节点*/
    private void addBlock(StringBuffer buf,BLPrpCcarshipTax blPrpCcarshipTax,String strStartDate)throws Exception{
    	buf.append("<Block");
    	double SumMoney=0.0;
    	
    	for(int i=0;i<blPrpCcarshipTax.getSize();i++){
    		PrpCcarshipTaxSchema prpCcarshipTaxTJSchema = new PrpCcarshipTaxSchema();//车船接口表
    		prpCcarshipTaxTJSchema = blPrpCcarshipTax.getArr(i);
    		
    		// SumPayTax is read as a string and parsed; a null or non-numeric value makes
    		// parseDouble throw, and the whole encode fails.
    		SumMoney += Double.parseDouble(prpCcarshipTaxTJSchema.getSumPayTax());//税收合计金额
    		
    	}
    	
    	PubTools.addAttribute(buf, "Business_Record", Integer.toString(blPrpCcarshipTax.getSize()));
    	// Unlike B09, the sum is written with Double.toString, so 155.5 is sent as "155.5" and 100
    	// as "100.0".
    	PubTools.addAttribute(buf, "SumMoney", Double.toString(SumMoney));
    	PubTools.addAttribute(buf, "Succeed_Record", Integer.toString(blPrpCcarshipTax.getSize()));
    	PubTools.addAttribute(buf, "Succeed_Money", Double.toString(SumMoney));
    	PubTools.addAttribute(buf, "WorkDate", new ChgDate().getCurrentTime("yyyyMMdd").toString());
    	PubTools.addAttribute(buf, "Business_Type","");
    	// Assistant_Column comes from the start date alone, passed through DateTime and
    	// PubTools.correctDate.
    	PubTools.addAttribute(buf, "Assistant_Column", PubTools.correctDate(new DateTime(strStartDate).toString(12)));
    	PubTools.addAttribute(buf, "Source_NetNo", "");
        PubTools.addAttribute(buf, "FileName", "");
        PubTools.addAttribute(buf, "Obligate_Column", "");
        buf.append("/>");
    }
   
    /**
     * 返回交易日志完整XML字符串
     * @param strStartDate
     * @param strEndDate
     * @return
     * @throws Exception
     */
    public String encode(String strStartDate, String strEndDate) throws Exception{
        StringBuffer buf = new StringBuffer(4000);
        //报文头
        addXMLHead(buf);
        //整体数据部分
        addRoot(buf,strStartDate,strEndDate);
        
        return buf.toString();
    }
    
}
