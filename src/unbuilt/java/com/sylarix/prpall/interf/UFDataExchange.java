/*
 * Receives an XML message over HTTP and reads its TransType element. It then saves the message's
 * records in one database transaction: payment receipts, which also reduce the outstanding fees in
 * the policy's payment plan; refund or discount-rate receipts; or reinsurance settlement rows.
 * After any of these, a copy of the raw message is stored as well. doGet reads the body, and
 * doTransData opens the pool and picks the branch; the save methods all share that pool, so
 * everything commits or rolls back together. On success doGet writes an XML result with Flag true.
 * A failure is written as Flag false XML by the method that catches it and rethrown, and each
 * outer caller then catches it and writes its own Flag false result too.
 */
package com.sylarix.prpall.interf;

import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Element;

public class UFDataExchange extends HttpServlet {
	private static final Log logger=LogFactory.getLog(UFDataExchange.class);
	/**
	 * These are the TransType values doTransData compares against. JpayRec and Reins also name the
	 * child elements that doSaveJpayRec and doSaveReins collect.
	 */
	String iBody_JpayRec=new String("JpayRec");	                  //单证信息
	String iBody_JrefRec=new String("JrefRec");	                  //退费信息
	String iBody_DisRate=new String("DisRate");	              	//扣率信息
	String iBody_Reins=new String("Reins");				//再保信息
	String iBody=new String("");

	/**
	 * Constructor of the object.
	 */
	public UFDataExchange() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		String strReturn = "";
		DataInputStream input =  null;
		BufferedOutputStream output = null;
		try {

			// Reads the whole request body into memory in 1024-byte chunks until read returns a
			// count of zero or less.
			input = new DataInputStream(request.getInputStream());
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			byte[] data = null;
			int read = 0;
			byte[] b = new byte[1024];
			while ((read = input.read(b)) > 0) {
				byteOut.write(b, 0, read);
			}

			data = byteOut.toByteArray();
			input.close();

			// new String(data) uses the platform default charset, so the XML text handed to
			// doTransData depends on the server's default encoding.
			String strData = new String(data);

			// doTransData throws on any failure, so the success reply below is written only after
			// every save in the request has committed.
			doTransData(response, strData);

			// The TransType element holds the same fixed text whatever type the request carried.
			output = new BufferedOutputStream(response.getOutputStream());
			strReturn = "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
				+ "<Result>"
				+ "<TransType>业务类型</TransType>"
				+ "<Flag>true</Flag>"
				+ "<Error></Error>"
				+ "</Result>";

			output.write(strReturn.getBytes());
			output.close();

		} catch (Exception e) {
			// Exceptions from reading the body or from doTransData both land here, and the
			// exception's toString text becomes the Error element.
			output = new BufferedOutputStream(response.getOutputStream());
			strReturn = "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
				+ "<Result>"
				+ "<TransType>业务类型</TransType>"
				+ "<Flag>false</Flag>"
				+ "<Error>" + e.toString() + "</Error>"
				+ "</Result>";

			output.write(strReturn.getBytes());
			output.close();
		}
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {

		// POST is handled exactly like GET.
		doGet(request,response);

	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}


	/**
	 * 解析交易类型并保存对应数据
	 */
	public void doTransData(HttpServletResponse response,String iData)
	throws Exception {

		OperXML operXMLType = new OperXML();
		DbPool dbpool=new DbPool();
		BufferedOutputStream output = null;
		Element eType;
		String strReturn = "";

		try {

			// The message is parsed here only to read TransType; each save method parses iData
			// again on its own.
			operXMLType.parserFromXMLString(iData);

			eType = operXMLType.getElement("TransType");
			String iBody=eType.getValue();

			// The datasource name comes from the DDCCDATASOURCE property. One transaction spans
			// the business save and the raw-message insert, so either both are kept or neither is.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();

			if (iBody.equals(iBody_JpayRec)){
				doSaveJpayRec(response,dbpool,iData);
				doSavePrpAccountRec(dbpool,iData);
			}
			else if(iBody.equals(iBody_JrefRec) || iBody.equals(iBody_DisRate)){
				doSaveJrefRec(response,dbpool,iData);
				doSavePrpAccountRec(dbpool,iData);
			}
			else if(iBody.equals(iBody_Reins)){
				doSaveReins(response,dbpool,iData);
				doSavePrpAccountRec(dbpool,iData);
			}
			else throw new Exception("不明确的业务类型数据！请与系统管理员联系！");
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (java.sql.SQLException exception) {
			// An SQL failure rolls back everything written for this request, writes a Flag false
			// result and rethrows, so doGet also sees the failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			output = new BufferedOutputStream(response.getOutputStream());
			strReturn = "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
				+ "<Result>"
				+ "<TransType>业务类型</TransType>"
				+ "<Flag>false</Flag>"
				+ "<Error>" + exception.toString()+ "</Error>"
				+ "</Result>";
			output.write(strReturn.getBytes());
			output.close();
			throw exception;
		}
		catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			logger.error("doTransData(HttpServletResponse, String)", ex);
			output = new BufferedOutputStream(response.getOutputStream());
			strReturn = "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
				+ "<Result>"
				+ "<TransType>业务类型</TransType>"
				+ "<Flag>false</Flag>"
				+ "<Error>" + ex.toString() + "</Error>"
				+ "</Result>";

			output.write(strReturn.getBytes());
			output.close();
			throw ex;
		}
		finally{
			// This runs after every path, including those that already called close above.
			dbpool.close();
		}
	}

	/**
	 * @param dbpool
	 * @param response
	 * @param iData
	 * 保存收费单信息
	 */
	public void doSaveJpayRec(HttpServletResponse response, DbPool dbpool,String iData)throws Exception {

		OperXML operXML = new OperXML();
		DBPrpCmain dbPrpCmain=null;
		BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
		PrpJpayRecSchema prpJRecSchema = new PrpJpayRecSchema();
		int i = 0;

		try {
			// Collects every JpayRec child element of the message; an empty list is reported as a
			// data type mismatch.
			List KeyList = operXML.getChildrenElement(iData, iBody_JpayRec);
			Element item = null;

			if (KeyList.size()<1) throw new Exception("数据类型不匹配！");
			for (i = 0; i < KeyList.size(); i++){

				item = (Element) KeyList.get(i);

				// Loads the policy's main record by PolicyNo. The applicant, approver, handler and
				// operator codes are copied from that record rather than from the message.
				dbPrpCmain=new DBPrpCmain();
				dbPrpCmain.getInfo(operXML.getKeyValue(item, "PolicyNo"));

				// The risk code is the characters at indices 9 to 11 of the trimmed policy number.
				// For example, ABCDEFGHI123XXXX gives 123. A trimmed number shorter than 12
				// characters throws StringIndexOutOfBoundsException, which fails the whole batch.
				prpJRecSchema.setRiskCode(operXML.getKeyValue(item, "PolicyNo").trim().substring(9,12));
				prpJRecSchema.setReceiptNo(operXML.getKeyValue(item, "ReceiptNo"));
				prpJRecSchema.setContractNo(operXML.getKeyValue(item, "ContractNo"));
				prpJRecSchema.setPolicyNo(operXML.getKeyValue(item, "PolicyNo"));
				prpJRecSchema.setCertiType(operXML.getKeyValue(item, "CertiType"));
				prpJRecSchema.setCertiNo(operXML.getKeyValue(item, "CertiNo"));
				prpJRecSchema.setAppliCode(dbPrpCmain.getAppliCode());
				prpJRecSchema.setAppliName(dbPrpCmain.getAppliName());
				prpJRecSchema.setSerialNo(operXML.getKeyValue(item, "SerialNo"));
				prpJRecSchema.setPayReason(operXML.getKeyValue(item, "PayReason"));
				prpJRecSchema.setCurrency1(operXML.getKeyValue(item, "Currency1"));
				prpJRecSchema.setPayFee(operXML.getKeyValue(item, "PayFee"));
				prpJRecSchema.setPayDate(operXML.getKeyValue(item, "PayDate"));
				prpJRecSchema.setReceiptName(operXML.getKeyValue(item, "ReceiptName"));
				// PayWay is not stored as sent but passed through doTransPayWay first.
				prpJRecSchema.setPayWay(doTransPayWay(operXML.getKeyValue(item, "PayWay")));
				prpJRecSchema.setCurrency2(operXML.getKeyValue(item, "Currency2"));
				prpJRecSchema.setExchangeRate(operXML.getKeyValue(item, "ExchangeRate"));
				prpJRecSchema.setRealPayFee(operXML.getKeyValue(item, "RealPayFee"));
				prpJRecSchema.setRealPayDate(operXML.getKeyValue(item, "RealPayDate"));
				prpJRecSchema.setTransFlag(operXML.getKeyValue(item, "TransFlag"));
				prpJRecSchema.setTransDate(operXML.getKeyValue(item, "TransDate"));
				prpJRecSchema.setTransTime(operXML.getKeyValue(item, "TransTime"));
				prpJRecSchema.setComCode(operXML.getKeyValue(item, "ComCode"));
				prpJRecSchema.setMakeCom(operXML.getKeyValue(item, "MakeCom"));
				prpJRecSchema.setAgentCode(operXML.getKeyValue(item, "AgentCode"));
				prpJRecSchema.setApproverCode(dbPrpCmain.getApproverCode());
				prpJRecSchema.setHandler1Code(operXML.getKeyValue(item, "Handler1Code"));
				prpJRecSchema.setHandlerCode(dbPrpCmain.getHandlerCode());
				prpJRecSchema.setOperatorCode(dbPrpCmain.getOperatorCode());
				prpJRecSchema.setInputDate(operXML.getKeyValue(item, "InputDate"));
				prpJRecSchema.setInputTime(operXML.getKeyValue(item, "InputTime"));
				prpJRecSchema.setFlag(operXML.getKeyValue(item, "Flag"));

				// The single schema object created above is refilled on every pass before it is
				// handed to setArr.
				blPrpJpayRec.setArr(prpJRecSchema);

				// Each receipt's PayFee is applied to the policy's payment plan inside the same
				// transaction, before any receipt row is saved.
				doSavePlan(response,dbpool,operXML.getKeyValue(item, "PolicyNo"),operXML.getKeyValue(item, "Currency1"),operXML.getKeyValue(item, "PayFee"));
			}
				// Receipts are saved together only after the loop ends. A failure on any item
				// therefore saves no receipt, and the rollback in doTransData also undoes any plan
				// updates already made.
				blPrpJpayRec.save(dbpool);
				blPrpJpayRec.initArr();


		} catch (Exception e) {
			// Writes a JpayRec failure result, logs the error and rethrows so that doTransData
			// rolls back the transaction.
			BufferedOutputStream output = new BufferedOutputStream(response.getOutputStream());
			String strReturn = "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
				+ "<Result>"
				+ "<TransType>JpayRec</TransType>"
				+ "<Flag>false</Flag>"
				+ "<Error>" + e.toString() + "</Error>"
				+ "</Result>";
			output.write(strReturn.getBytes());
			output.close();
			logger.error("doSaveJpayRec(HttpServletResponse, DbPool, String)", e);
			throw e;
		}
	}

	/**
	 * @param dbpool
	 * @param response
	 * @param iData
	 * 保存退费单信息
	 */
	public void doSaveJrefRec(HttpServletResponse response, DbPool dbpool,String iData)throws Exception {

		OperXML operXML = new OperXML();
		DBPrpCmain dbPrpCmain=null;
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		PrpJrefRecSchema prpJRecSchema = new PrpJrefRecSchema();
		int i = 0;

		try {
			OperXML operXMLType = new OperXML();
			operXMLType.parserFromXMLString(iData);
			// The child element name is taken from the message's own TransType, so a DisRate
			// message is read from its DisRate elements and a JrefRec message from its JrefRec
			// elements.
			List KeyList = operXML.getChildrenElement(iData, operXMLType.getElement("TransType").getValue());
			Element item = null;

			if (KeyList.size()<1) throw new Exception("数据类型不匹配！");
			for (i = 0; i < KeyList.size(); i++){

				item = (Element) KeyList.get(i);
				dbPrpCmain=new DBPrpCmain();
				dbPrpCmain.getInfo(operXML.getKeyValue(item, "PolicyNo"));

				// The risk code uses the same slice as the payment path, indices 9 to 11 of the
				// trimmed policy number, and has the same failure on short numbers.
				prpJRecSchema.setRiskCode(operXML.getKeyValue(item, "PolicyNo").trim().substring(9,12));
				prpJRecSchema.setReceiptNo(operXML.getKeyValue(item, "ReceiptNo"));
				prpJRecSchema.setContractNo(operXML.getKeyValue(item, "ContractNo"));
				prpJRecSchema.setPolicyNo(operXML.getKeyValue(item, "PolicyNo"));
				prpJRecSchema.setCertiType(operXML.getKeyValue(item, "CertiType"));
				prpJRecSchema.setCertiNo(operXML.getKeyValue(item, "CertiNo"));
				prpJRecSchema.setAppliCode(dbPrpCmain.getAppliCode());
				prpJRecSchema.setAppliName(dbPrpCmain.getAppliName());
				prpJRecSchema.setSerialNo(operXML.getKeyValue(item, "SerialNo"));
				prpJRecSchema.setPayReason(operXML.getKeyValue(item, "PayReason"));
				prpJRecSchema.setCurrency1(operXML.getKeyValue(item, "Currency1"));
				prpJRecSchema.setPayFee(operXML.getKeyValue(item, "PayFee"));
				prpJRecSchema.setPayDate(operXML.getKeyValue(item, "PayDate"));
				prpJRecSchema.setReceiptName(operXML.getKeyValue(item, "ReceiptName"));
				prpJRecSchema.setPayWay(doTransPayWay(operXML.getKeyValue(item, "PayWay")));
				prpJRecSchema.setCurrency2(operXML.getKeyValue(item, "Currency2"));
				prpJRecSchema.setExchangeRate(operXML.getKeyValue(item, "ExchangeRate"));
				prpJRecSchema.setRealPayFee(operXML.getKeyValue(item, "RealPayFee"));
				prpJRecSchema.setRealPayDate(operXML.getKeyValue(item, "RealPayDate"));
				prpJRecSchema.setTransFlag(operXML.getKeyValue(item, "TransFlag"));
				prpJRecSchema.setTransDate(operXML.getKeyValue(item, "TransDate"));
				prpJRecSchema.setTransTime(operXML.getKeyValue(item, "TransTime"));
				prpJRecSchema.setComCode(operXML.getKeyValue(item, "ComCode"));
				prpJRecSchema.setMakeCom(operXML.getKeyValue(item, "MakeCom"));
				prpJRecSchema.setAgentCode(operXML.getKeyValue(item, "AgentCode"));
				prpJRecSchema.setApproverCode(dbPrpCmain.getApproverCode());
				prpJRecSchema.setHandler1Code(operXML.getKeyValue(item, "Handler1Code"));
				prpJRecSchema.setHandlerCode(dbPrpCmain.getHandlerCode());
				prpJRecSchema.setOperatorCode(dbPrpCmain.getOperatorCode());
				prpJRecSchema.setInputDate(operXML.getKeyValue(item, "InputDate"));
				prpJRecSchema.setInputTime(operXML.getKeyValue(item, "InputTime"));
				prpJRecSchema.setFlag(operXML.getKeyValue(item, "Flag"));

				blPrpJrefRec.setArr(prpJRecSchema);
			}
			// Refunds leave the payment plan untouched; only the receipts are saved, in one call
			// after the loop.
			blPrpJrefRec.save(dbpool);
			blPrpJrefRec.initArr();

		} catch (Exception e) {
			BufferedOutputStream output = new BufferedOutputStream(response.getOutputStream());
			String strReturn = "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
				+ "<Result>"
				+ "<TransType>JrefRec</TransType>"
				+ "<Flag>false</Flag>"
				+ "<Error>" + e.toString() + "</Error>"
				+ "</Result>";
			output.write(strReturn.getBytes());
			output.close();
			logger.error("doSaveJrefRec(HttpServletResponse, DbPool, String)", e);
			throw e;
		}
	}
	/**
	 * @param dbpool
	 * @param response
	 * @param iData
	 * 保存再保结算信息
	 */
	public void doSaveReins(HttpServletResponse response, DbPool dbpool,String iData)throws Exception {

		OperXML operXML = new OperXML();
		int i = 0;

		try {

			// Each Reins child element becomes one FJSettle row.
			List KeyList = operXML.getChildrenElement(iData, iBody_Reins);
			Element item = null;

			if (KeyList.size()<1) throw new Exception("数据类型不匹配！");
			for (i = 0; i < KeyList.size(); i++){

				item = (Element) KeyList.get(i);
				// Message fields map to differently named columns: AccType to SettleType,
				// CertifyNo to Bank, AccPeriod to Addr, ReinsCode to PayCode, AccNo to
				// VoucherCode, ItemCode to OperatorCode and PaidAmount to SettleValue. Each value
				// passes through escapeSql, so a value such as O'Neil is stored exactly as
				// written.
				String strSQL = " Insert Into FJSettle("
							  + " SettleNo, SettleType, Bank, Addr,"
							  + " PayCode, VoucherCode, Currency,"
							  + " OperatorCode, SettleValue, OperatedTime"
							  + " ) values("
							  + "'" + escapeSql(operXML.getKeyValue(item, "SettleNo")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "AccType")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "CertifyNo")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "AccPeriod")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "ReinsCode")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "AccNo")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "Currency")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "ItemCode")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "PaidAmount")) + "'" + ","
							  + "'" + escapeSql(operXML.getKeyValue(item, "OperatedTime")) + "'" + ")";
				// Rows are inserted one at a time, and a failure partway through is undone by the
				// rollback in doTransData.
				dbpool.insert(strSQL);
			}
		} catch (Exception e) {
			BufferedOutputStream output = new BufferedOutputStream(response.getOutputStream());
			String strReturn = "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
				+ "<Result>"
				+ "<TransType>Reins</TransType>"
				+ "<Flag>false</Flag>"
				+ "<Error>" + e.toString() + "</Error>"
				+ "</Result>";
			output.write(strReturn.getBytes());
			output.close();
			logger.error("doSaveReins(HttpServletResponse, DbPool, String)", e);
			throw e;
		}
	}
	/**
	 * @param dbpool
	 * @param iData
	 * 保存原始信报文
	 */
	public void doSavePrpAccountRec(DbPool dbpool,String iData)throws Exception {

		// Stores the full raw message text with an Id from seq_PrpAccountRec.nextval and the
		// current server time as a yyyy-MM-dd HH:mm:ss string. Every branch calls this after its
		// business save succeeds, so a message is archived only together with its saved records.
		String strSQL = " Insert Into PrpAccountRec("
					  + " Id, XmlData, TransDate"
					  + " ) values("
					  + "seq_PrpAccountRec.nextval,"
					  + "'" + escapeSql(iData) + "'" + ","
					  + "'" + new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm:ss") + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * @param response
	 * @param dbpool
	 * 根据保单号、币种和缴费金额，冲减缴费计划中的欠费金额
	 */
	public void doSavePlan(HttpServletResponse response, DbPool dbpool,String strPolicyNo,String strCurrency1,String strDelinquentFee)throws Exception {

		String strSQL="";
		// The paid amount must parse as a double, or NumberFormatException aborts the batch.
		// dblDelinquentFee1 holds the amount still left to apply.
		double dblDelinquentFee=Double.parseDouble(strDelinquentFee);
		double dblDelinquentFee1=dblDelinquentFee;
		int i = 0;
		BLPrpCplan blPrpCplan = new BLPrpCplan();

		// Plan rows are visited in SerialNo order, so the earliest instalments are reduced first.
		blPrpCplan.query("PolicyNo = '" + escapeSql(strPolicyNo) + "' ORDER BY SerialNo");
		for (i = 0; i < blPrpCplan.getSize(); i++){
			// Rows in another currency are skipped, and once the remaining amount reaches zero no
			// further rows change. Any amount left after the last matching row is not recorded.
			if(blPrpCplan.getArr(i).getCurrency().equals(strCurrency1) && dblDelinquentFee1>0){
				dblDelinquentFee=dblDelinquentFee1-Double.parseDouble(blPrpCplan.getArr(i).getDelinquentFee());
				// The remaining payment covers no more than this row, so the row keeps the
				// difference and the loop stops. For example, remaining 300 against a fee of 500
				// gives -200, which is not positive, so the row becomes 500-300=200. An exact
				// match of 500 against 500 gives 0 and clears the row.
				if(!(dblDelinquentFee>0)){
					dblDelinquentFee=Double.parseDouble(blPrpCplan.getArr(i).getDelinquentFee())-dblDelinquentFee1;
					// The new fee is written as Java's double text, so 200 is stored as '200.0'.
					strSQL = " Update PrpCplan Set"
						   + " DelinquentFee = '" + dblDelinquentFee + "'"
						   + " Where PolicyNo = "+"'"+escapeSql(strPolicyNo)+"'"
						   + " And SerialNo = "+"'" + blPrpCplan.getArr(i).getSerialNo()+ "'";
					dbpool.update(strSQL);
					break;
				}
				// The payment exceeds this row, so the row is cleared to 0 and the surplus carries
				// on. For example, remaining 800 against a fee of 500 leaves 300 for the next
				// matching row.
				dblDelinquentFee1=dblDelinquentFee;
				dblDelinquentFee=0;
				strSQL = " Update PrpCplan Set"
					   + " DelinquentFee = '" + dblDelinquentFee + "'"
					   + " Where PolicyNo = "+"'"+escapeSql(strPolicyNo)+"'"
					   + " And SerialNo = "+"'" + blPrpCplan.getArr(i).getSerialNo()+ "'";
				dbpool.update(strSQL);
			}
		}
	}

	/**
	 * An empty code stays empty and any other code becomes the fixed string 无. A null code throws
	 * NullPointerException.
	 */
	public String doTransPayWay(String strPayWayCode){

		String strPayWay="";
		if(strPayWayCode.equals("")){
			strPayWay="";
		}else
			strPayWay="无";

		return strPayWay;
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value){
		// Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
		// it's becomes it''s. A null value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}
}
