/*
 * Builds the B09 XML message for the statistics platform from car and ship tax rows whose
 * transactions fall within a date range. creatB09XML writes the XML declaration and then calls
 * addRoot. addRoot writes the Head element, runs one joined query and loads every row into a
 * ResponseB09Schema_List. Only after that does it write the Block summary and one Record per row.
 * The list is filled completely first because Block carries the row count and the tax total. Every
 * method appends to the one StringBuffer passed down, so the order of calls is the order of
 * elements in the output.
 */
package com.sylarix.indiv.ci.interf.tj;

import com.sylarix.indiv.ci.schema.ResponseB09Schema;
import com.sylarix.indiv.ci.schema.ResponseB09Schema_List;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Date;

/*
 * 统计平台B09交易报文生成器。
 */
public class ReportCarShipTJB09Creator {
	public static void main(String[] args){
	}
	
	/*组装XML文件头*/
    protected void addXMLHead(StringBuffer buf) throws Exception {
        // Only the declaration text is written; the GBK label matches the bytes only if the caller
        // encodes the returned string as GBK.
        buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
    }
    
    /*填充报文头*/
    private void addHead(StringBuffer buf)throws Exception{
    	String netNo="";
    	// NetNo is "150" followed by the current epoch milliseconds, so two messages built in the
    	// same millisecond carry the same NetNo.
    	netNo = "150" + new java.util.Date().getTime();
        buf.append("<Head");
        PubTools.addAttribute(buf, "No","B09");
        PubTools.addAttribute(buf, "NetNo",netNo);                                                                                                                                         
        PubTools.addAttribute(buf, "Source",PubTools.getSourceCode());
        PubTools.addAttribute(buf, "Target",PubTools.getTargetCode());
        PubTools.addAttribute(buf, "SendDate", new ChgDate().getCurrentTime("yyyyMMddHHmmss").toString());
        buf.append("/>");
    }
    
    /*SQL字符串转义，单引号加倍*/
    private static String escapeSql(String value) {
        // Doubles every single quote so that a quote inside a date string stays part of the
        // to_date literal instead of ending it; null is returned as is and then concatenated into
        // the SQL as the text "null".
        return value == null ? null : value.replace("'", "''");
    }
    
    /*直接查询Root节点*/
    protected void addRoot(StringBuffer buf, String strStartDate, String strEndDate) throws Exception
    {
    	ResponseB09Schema responseB09Schema = null;
    	ResponseB09Schema_List responseB09Schema_List = new ResponseB09Schema_List();
        buf.append("<Root>");
        addHead(buf);
       	DbPool dbpool = new DbPool();
       	// The pool is opened on the data source named by the DDCCDATASOURCE property and is closed
       	// in finally whatever the outcome.
       	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Joins the tax row, the transaction row and the car item row on policy number. It
			// keeps transactions of packet types B03 to B06 whose Flag starts with 2 and whose
			// TransactionTime lies between the two dates. Both dates must be in yyyy-MM-dd form.
			// Because to_date gives midnight, a transaction later in the day of strEndDate falls
			// outside the range.
			String strSQL = "select c.OldPacketNo,c.OldTransactionNo,p.TaxComCode,p.PolicyNo,p.ReliefFlag,p.PaidFreeCertificate,p.TaxActual,p.PreviousPay,p.LateFee,p.SumPayTax,t.Carowner,p.IdentifyType,p.IdentifyNumber,p.AddressName,p.PostAddress,p.PostCode,p.PhoneNumber,p.CountryCode,p.taxunitText,p.CompanyName,p.UnitCertiNo,p.RegisteredAddress,p.LicenseType,p.LicenseNo,t.ExhaustScale,p.RegisterArea,p.carkindjg,p.CompleteKerbMass,t.SeatCount,t.EnrollDate,p.TransactionDate,p.PreLicenseNo,t.EngineNo,p.PayTaxDate from prpccarshiptax p,cicarshiptaxtransaction c,prpcitemcar t where p.policyno=c.policyno and p.policyno=t.policyno and c.TransactionTime BETWEEN to_date('" + escapeSql(strStartDate) + "','yyyy-MM-dd') AND to_date('" + escapeSql(strEndDate) + "','yyyy-MM-dd') AND c.OldPacketNo IN ('B03','B04','B05','B06') AND SUBSTR(c.Flag,1,1)='2'";
			System.out.println(strSQL);	
			ResultSet resultSet = dbpool.query(strSQL);			
			while(resultSet.next())
			{
				responseB09Schema = new ResponseB09Schema();
				//取得报文信息
				responseB09Schema.setJYLSH(resultSet.getString("OldTransactionNo"));//主交易流水号
				responseB09Schema.setBWBH(resultSet.getString("OldPacketNo"));
				responseB09Schema.setSWJG(resultSet.getString("TaxComCode"));
				responseB09Schema.setBDH(resultSet.getString("PolicyNo"));
				responseB09Schema.setSFJM(resultSet.getString("ReliefFlag"));
				responseB09Schema.setJMSZMH(resultSet.getString("PaidFreeCertificate"));
				// getDouble yields 0 for SQL NULL, so an empty amount becomes the text "0.0", and
				// a stored 120 becomes "120.0".
				responseB09Schema.setDNYJ(new StringBuilder().append(resultSet.getDouble("TaxActual")).toString());
				responseB09Schema.setWNBJ(new StringBuilder().append(resultSet.getDouble("PreviousPay")).toString());
				responseB09Schema.setZNJ(new StringBuilder().append(resultSet.getDouble("LateFee")).toString());
				// ZSE is the per-row total that addBlock parses back with Double.parseDouble;
				// being built from a double, it always parses.
				responseB09Schema.setZSE(new StringBuilder().append(resultSet.getDouble("SumPayTax")).toString());
				responseB09Schema.setCZXM(resultSet.getString("CarOwner"));
				responseB09Schema.setZZLX(resultSet.getString("IdentifyType"));
				responseB09Schema.setZFZHM(resultSet.getString("IdentifyNumber"));
				responseB09Schema.setJZDZ(resultSet.getString("AddressName"));
				responseB09Schema.setTXDZ(resultSet.getString("PostAddress"));
				responseB09Schema.setYZBM(resultSet.getString("PostCode"));
				responseB09Schema.setLXDH(resultSet.getString("PhoneNumber"));
				responseB09Schema.setGJ(resultSet.getString("CountryCode"));
				responseB09Schema.setWJBM(resultSet.getString("taxunitText"));
				responseB09Schema.setDWMC(resultSet.getString("CompanyName"));
				responseB09Schema.setZZJGDMZSHM(resultSet.getString("UnitCertiNo"));
				responseB09Schema.setZCDZ(resultSet.getString("RegisteredAddress"));
				responseB09Schema.setPZLX(resultSet.getString("LicenseType"));
				responseB09Schema.setPZH(resultSet.getString("LicenseNo"));					//牌照号码
				responseB09Schema.setPL(new StringBuilder().append(resultSet.getDouble("ExhaustScale")).toString());
				responseB09Schema.setDZ(resultSet.getString("RegisterArea"));
				// Appending a null String writes "null", so CLLX is never null and the trim in
				// addRecord cannot fail on it.
				responseB09Schema.setCLLX(new StringBuilder().append(resultSet.getString("carkindjg")).toString());
				responseB09Schema.setZZL(new StringBuilder().append(resultSet.getDouble("CompleteKerbMass")).toString());
				// A NULL SeatCount becomes "0", since getInt returns 0 for SQL NULL.
				responseB09Schema.setZKRS(new StringBuilder().append(resultSet.getInt("SeatCount")).toString());
				// A NULL date is appended as the text "null"; a present one takes the
				// java.sql.Date form yyyy-mm-dd before PubTools.correctDate sees it in addRecord.
				responseB09Schema.setDJRQ(new StringBuilder().append(resultSet.getDate("EnrollDate")).toString());
				responseB09Schema.setZJRQ(new StringBuilder().append(resultSet.getDate("TransactionDate")).toString());
				responseB09Schema.setYCPZH(resultSet.getString("PreLicenseNo"));
				responseB09Schema.setFDJH(resultSet.getString("EngineNo"));
				responseB09Schema.setSKSSQ(resultSet.getString("PayTaxDate"));
				responseB09Schema_List.setArr(responseB09Schema);
			}
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			e.printStackTrace();
			throw e;
		}finally{
	    	dbpool.close();
		}
		/*添加Block节点*/
		addBlock(buf,responseB09Schema_List,strStartDate);
		/* 循环调用填充record节点*/
		for(int i=0;i<responseB09Schema_List.getSize();i++){
			ResponseB09Schema responseB09SchemaRecord = new ResponseB09Schema();
			responseB09SchemaRecord = responseB09Schema_List.getArr(i);
			addRecord(buf,responseB09SchemaRecord);
		}
        buf.append("</Root>");
    }
    
    
    /*填充Block节点*/
    private void addBlock(StringBuffer buf,ResponseB09Schema_List responseB09Schema_List,String strStartDate)throws Exception{
    	buf.append("<Block");
    	// Example: two rows with ZSE "120.0" and "35.5" give SumMoney 155.5, which the 0.00
    	// pattern writes as "155.50"; an empty list gives "0.00" and a record count of 0.
    	double SumMoney=0.0;
    	for(int i=0;i<responseB09Schema_List.getSize();i++){
    		//填充ZSE（税收）
    		ResponseB09Schema responseB09Schema = new ResponseB09Schema();
    		responseB09Schema = responseB09Schema_List.getArr(i);
    		SumMoney += Double.parseDouble(responseB09Schema.getZSE());
    	}
    	PubTools.addAttribute(buf, "Business_Record", Integer.toString(responseB09Schema_List.getSize()));
    	PubTools.addAttribute(buf, "SumMoney", new DecimalFormat("0.00").format(SumMoney));
    	// Succeed_Record and Succeed_Money repeat the total count and sum, so every queried row is
    	// reported as succeeded.
    	PubTools.addAttribute(buf, "Succeed_Record", Integer.toString(responseB09Schema_List.getSize()));
    	PubTools.addAttribute(buf, "Succeed_Money", new DecimalFormat("0.00").format(SumMoney));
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
    
    /*填充record节点*/
    private void addRecord(StringBuffer buf,ResponseB09Schema responseB09Schema)throws Exception{
    	// The packet number of the originating transaction decides which optional attributes and
    	// which party element this Record gets.
    	String strBWBH = responseB09Schema.getBWBH();
        buf.append("<Record");
        PubTools.addAttribute(buf, "JYLSH", responseB09Schema.getJYLSH());
        PubTools.addAttribute(buf, "SWJG", responseB09Schema.getSWJG());
        PubTools.addAttribute(buf, "BDH", responseB09Schema.getBDH());
        // SFWS=1 is written only for B05 and B06 packets; B03 and B04 records omit the attribute.
        if("B05".equals(strBWBH)||"B06".equals(strBWBH)){
        	PubTools.addAttribute(buf, "SFWS", "1");	//是否完税标志
        }
        PubTools.addAttribute(buf, "SFJM", responseB09Schema.getSFJM());
        PubTools.addAttribute(buf, "JMSZMH", responseB09Schema.getJMSZMH());
        PubTools.addAttribute(buf, "DNYJ", responseB09Schema.getDNYJ());
        PubTools.addAttribute(buf, "WNBJ", responseB09Schema.getWNBJ());
        PubTools.addAttribute(buf, "ZNJ", responseB09Schema.getZNJ());
        PubTools.addAttribute(buf, "BWBH", responseB09Schema.getBWBH());
        // Closes the Record start tag so that the child elements below nest inside it.
        buf.append(">");
        //填充ZRRXX或NSRXX
        if("B03".equals(strBWBH)||"B05".equals(strBWBH)){
        	buf.append("<ZRRXX ");
        	PubTools.addAttribute(buf, "CZXM", responseB09Schema.getCZXM());
        	PubTools.addAttribute(buf, "ZZLX", responseB09Schema.getZZLX());
        	PubTools.addAttribute(buf, "ZFZHM", responseB09Schema.getZFZHM());
        	PubTools.addAttribute(buf, "JZDZ", responseB09Schema.getJZDZ());
        	PubTools.addAttribute(buf, "TXDZ", responseB09Schema.getTXDZ());
        	PubTools.addAttribute(buf, "YZBM", responseB09Schema.getYZBM());
        	PubTools.addAttribute(buf, "LXDH", responseB09Schema.getLXDH());
        	PubTools.addAttribute(buf, "GJ", responseB09Schema.getGJ());
        	buf.append("/>");
        }else if("B04".equals(strBWBH)||"B06".equals(strBWBH)){
        	buf.append("<NSRXX ");
        	PubTools.addAttribute(buf, "WJBM", responseB09Schema.getWJBM());
            PubTools.addAttribute(buf, "DWMC", responseB09Schema.getDWMC());
            PubTools.addAttribute(buf, "ZZJGDMZSHM", responseB09Schema.getZZJGDMZSHM());
            PubTools.addAttribute(buf, "ZCDZ", responseB09Schema.getZCDZ());
            PubTools.addAttribute(buf, "LXDH", responseB09Schema.getLXDH());
        	buf.append("/>");
        }
        //填充CLXX
        buf.append("<CLXX ");
        // The stored licence type is mapped through PubTools.getLicenseType before output, while
        // the other CLXX fields are written as read.
        PubTools.addAttribute(buf, "PZLX", PubTools.getLicenseType(responseB09Schema.getPZLX()));
        PubTools.addAttribute(buf, "PZH", responseB09Schema.getPZH());
        PubTools.addAttribute(buf, "PL", responseB09Schema.getPL());
        PubTools.addAttribute(buf, "DZ", responseB09Schema.getDZ());
        PubTools.addAttribute(buf, "CLLX", responseB09Schema.getCLLX().trim());
        PubTools.addAttribute(buf, "ZZL", responseB09Schema.getZZL());
        PubTools.addAttribute(buf, "ZKRS", responseB09Schema.getZKRS());
        PubTools.addAttribute(buf, "DJRQ", PubTools.correctDate(responseB09Schema.getDJRQ()));
      // ZJRQ and YCPZH are written only for B05 and B06 packets.
      if("B05".equals(strBWBH)||"B06".equals(strBWBH)){
    	PubTools.addAttribute(buf, "ZJRQ", PubTools.correctDate(responseB09Schema.getZJRQ()));
    	PubTools.addAttribute(buf, "YCPZH", responseB09Schema.getYCPZH());
      }
        PubTools.addAttribute(buf, "FDJH", responseB09Schema.getFDJH());
        String strSKSSQ = responseB09Schema.getSKSSQ();
        // PayTaxDate is taken as raw text. When it is null or empty, the current date is used
        // instead, formatted the same way as Assistant_Column.
        if(strSKSSQ==null||"".equals(strSKSSQ)){
        	strSKSSQ = PubTools.correctDate(new DateTime(new Date()).toString(12));	//为空时取当前日期
        }
        PubTools.addAttribute(buf, "SKSSQ", strSKSSQ);
        buf.append("/>");
        buf.append("</Record>");
    }
    
    /**
     * 返回交易日志完整XML字符串
     * @param strStartDate
     * @param strEndDate
     * @return
     * @throws Exception
     */
    public String creatB09XML(String strStartDate, String strEndDate) throws Exception{
        // The capacity is only a starting size; the buffer grows as Records are appended.
        StringBuffer buf = new StringBuffer(4000);
        //报文头
        addXMLHead(buf);
        //整体数据部分
        addRoot(buf,strStartDate,strEndDate);
        return buf.toString();
    }
    
    /**更新prpccarshiptax中的finalflag*/
    private void updateFinalFlag(DbPool dbpool,String strPolicyNo)throws Exception{
    	
    	// Looks up the tax row by policy number and the value "1" on the caller's pool. A getInfo
    	// result of 0 is taken as found, after which FinalFlag is set to Y and the row updated;
    	// the same lookup and update then run a second time.
    	DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
    	int intResult1 = dbPrpCcarshipTax.getInfo(dbpool,strPolicyNo,"1");
    	if(intResult1 == 0){	//找到并更新
    		dbPrpCcarshipTax.setFinalFlag("Y");
    		dbPrpCcarshipTax.update(dbpool);
    	}
    	int intResult2 = dbPrpCcarshipTax.getInfo(dbpool,strPolicyNo,"1");
    	if(intResult2 == 0){	//找到并更新
    		dbPrpCcarshipTax.setFinalFlag("Y");
    		dbPrpCcarshipTax.update(dbpool);
    	}
    }
}
