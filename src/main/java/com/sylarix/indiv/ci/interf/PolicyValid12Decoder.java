/*
 * Writes the Tianjin vehicle and vessel tax platform's policy-confirmation reply into the
 * cicarshiptaxtransaction table. Both updateCICarShipTaxTransactionSchema overloads read the reply
 * DTO and the raw request and response XML, then branch on the detail response code. Accepted
 * codes write inside a transaction on a connection opened from the DDCCDATASOURCE setting, while
 * 004 to 009 each throw an Exception with a fixed message. The BLPolicy overload only updates the
 * existing row for the policy's proposal number. The policy-number overload first loads the
 * policy's records, then saves a new transaction record and sets the policy number on the
 * proposal's rows, all in one transaction.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.indiv.ci.schema.CICarShipTaxTransactionSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.XmlTransferDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.insureconfirm.TaxInsureConfirmResDto;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * 天津车船税接口,保单确认返回结果处理
 * 解析返回的报文，更新车船税交易表
 */
public class PolicyValid12Decoder 
{

    public PolicyValid12Decoder() 
    {

    }
    /**
     * 根据返回结果更新车船税交易表
     * @param taxInsureConfirmResDto
     * @param blPolicy
     * @param xmlTransferDto
     */
    public void updateCICarShipTaxTransactionSchema(TaxInsureConfirmResDto taxInsureConfirmResDto,
    		BLPolicy blPolicy, XmlTransferDto xmlTransferDto) throws Exception
    {

    // The tax amounts, packet numbers and raw XML read below all go into one UPDATE of the row
    // matched by proposal number; this overload inserts no new row.
    String SuccessDeal = taxInsureConfirmResDto.getTaxBusiHeadDto().getBusinessRecord();

    String SuccessFee = taxInsureConfirmResDto.getTaxBusiHeadDto().getSucceedMoney();

    String PacketNo = taxInsureConfirmResDto.getTaxCommonDto().getNo();

    String TransactionNo = taxInsureConfirmResDto.getTaxBusiDetailDto().getDealNo();

    String OldPacketNo = taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseNo();

    // The three amounts map as TaxThisPay to TaxActual, TaxAfterPay to PreviousPay and TaxDelayPay
    // to LateFee.
    String strTaxActual = taxInsureConfirmResDto.getTaxBusiDetailDto().getTaxThisPay();
    String strPreviousPay = taxInsureConfirmResDto.getTaxBusiDetailDto().getTaxAfterPay();
    String strLateFee = taxInsureConfirmResDto.getTaxBusiDetailDto().getTaxDelayPay();

    // ReturnInfo stays empty, so the UPDATE always writes an empty ReturnInfo.
    String ReturnInfo = "";

    //返回报文，发送报文：
    String PacketNoInfo = xmlTransferDto.getResponseXml();
    System.out.println("PacketNoInfo" + PacketNoInfo);
    String OldPacketNoInfo = xmlTransferDto.getRequestXml();
    System.out.println("OldPacketNoInfo" + OldPacketNoInfo);
    
    // The policy number comes from the first carship tax record, while the row to update is found
    // by the proposal number of the first main record.
    String strPolicyNo = blPolicy.getBLPrpCcarshipTax().getArr(0).getPolicyNo();
    String strProposalno = blPolicy.getBLPrpCmain().getArr(0).getProposalNo();
    

    // 创建数据库连接池
    DbPool pool = new DbPool();
    
    // Codes 001, 002, 003 and 010 write, and 004 to 009 throw. Any other code, including 000,
    // falls through every branch, so the method returns without writing or throwing.
    if (taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("001") 
    || taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("002")
    || taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("003")
    || taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("010")){
    	try 
        {
    		// 打开数据库连接池
            pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // The single UPDATE runs in its own transaction and is committed only after it
            // succeeds.
            pool.beginTransaction();
            String sqlUpdate = "UPDATE cicarshiptaxtransaction SET ";
            sqlUpdate += " PolicyNo = '" + escapeSql(strPolicyNo) + "'" +
                    ", OldPacketNo = '" + escapeSql(OldPacketNo) + "'" +
                    ", LateFee = '" + escapeSql(strLateFee) + "'" +
                    ", PreviousPay = '" + escapeSql(strPreviousPay) + "'" +
                    ", TaxActual = '" + escapeSql(strTaxActual) + "'" +
                    ", PacketNo = '" + escapeSql(PacketNo) + "'" +
                    ", ReturnInfo = '" + escapeSql(ReturnInfo) + "'" +
                    ", PacketNoInfo = '" + escapeSql(PacketNoInfo) + "'" +
                    ", OldPacketNoInfo = '" + escapeSql(OldPacketNoInfo) + "'";

            sqlUpdate+=" WHERE PROPOSALNO = '" + escapeSql(strProposalno) + "'";
            
            pool.executeUpdate(sqlUpdate);
            pool.commitTransaction();

        }
        catch (Exception ex) 
        {
            // On failure the transaction is rolled back and a new Exception with a fixed message
            // is thrown, so the original cause is not passed on to the caller.
            System.out.println("天津车船税保单保存更新cicarshiptaxtransaction表失败");
            pool.rollbackTransaction();
            throw new Exception("天津车船税保单保存更新cicarshiptaxtransaction表失败");
        } 
        finally 
        {
        	// The connection is closed whether the update committed or failed.
        	pool.close();
        }
    	
    }else if ("004".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
    	// Each rejection code from 004 to 009 maps to its own fixed message, and no database work
    	// is done for it.
    	throw new Exception("该车非转籍车辆");
    	
    }else if ("005".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
    	throw new Exception("该纳税人不存在");
    	
    }else if ("006".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
    	throw new Exception("报文格式错误");
    	
    }else if ("007".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
    	throw new Exception("报文强制项为空");
    	
    }else if ("008".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
    	throw new Exception("交易流水号重复");
    	
    }else if ("009".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
    	throw new Exception("报文项目内容非法");
    }
    }

    /**
     * 根据保单号保存交易记录并更新车船税交易表
     * @param taxInsureConfirmResDto
     * @param policyno
     * @param xmlTransferDto
     */
    public void updateCICarShipTaxTransactionSchema(TaxInsureConfirmResDto taxInsureConfirmResDto,
    		String policyno, XmlTransferDto xmlTransferDto) throws Exception
    {

	    // SuccessDeal, SuccessFee, PacketNo, OldPacketNo and the response code are copied straight
	    // onto the new transaction record below.
	    String SuccessDeal = taxInsureConfirmResDto.getTaxBusiHeadDto().getBusinessRecord();
	
	    String SuccessFee = taxInsureConfirmResDto.getTaxBusiHeadDto().getSucceedMoney();
	
	    String PacketNo = taxInsureConfirmResDto.getTaxCommonDto().getNo();
	    //该交易平台流水号
	    String TransactionNo = taxInsureConfirmResDto.getTaxBusiDetailDto().getDealNo();
	
	    String OldPacketNo = taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseNo();
	
	    // WorkDate is read as at least eight characters in yyyyMMdd order and is reformatted
	    // further down.
	    String strDate = taxInsureConfirmResDto.getTaxBusiHeadDto().getWorkDate();
	    // ReturnInfo is saved as an empty string.
	    String ReturnInfo = "";
	
	    String ReturnCode = taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode();
	    //原交易平台流水号
	    String OldTransactionNo = taxInsureConfirmResDto.getTaxBusiDetailDto().getSourceDealNo();
	
	    // The record is built in memory first and is only written if the response code is
	    // accepted.
	    BLCICarShipTaxTransaction blCarShipTaxTransaction = new BLCICarShipTaxTransaction();
	    CICarShipTaxTransactionSchema ciCarShipTaxTransactionSchema = new
	        CICarShipTaxTransactionSchema();
	
	    //返回报文，发送报文：
	    String PacketNoInfo = xmlTransferDto.getResponseXml();
	    System.out.println("返回报文："+PacketNoInfo);
	    String OldPacketNoInfo = xmlTransferDto.getRequestXml();
	    System.out.println("发送报文："+OldPacketNoInfo);
	    
	    //根据保单查询报文表中保单号
	    BLPrpCcarshipTax  blPrpCcarshipTax = new BLPrpCcarshipTax();
	    // Both lookups filter on the given policy number, and only the first row of each result is
	    // used. The carship tax row supplies the policy number for the UPDATE, and the main row
	    // supplies the proposal number that the UPDATE is keyed on.
	    blPrpCcarshipTax.query(" policyno = '" + escapeSql(policyno) + "'");    
	    BLPrpCmain blPrpCmain = new BLPrpCmain();
	    blPrpCmain.query(" policyno = '" + escapeSql(policyno) + "'");    
	    String strPolicyNo = blPrpCcarshipTax.getArr(0).getPolicyNo();
	    String strProposalno = blPrpCmain.getArr(0).getProposalNo();
	    
	    //截取返回报文中的：交易流水（原交易平台流水号），JYLSH = "0000000000753345" YJYLSH = "1501239699793156"
        String y = "YJYLSH = \"";
        // The original transaction number read from the DTO above is replaced by the 16 characters
        // that follow the marker YJYLSH = " in the response XML. The marker is 10 characters long,
        // so if it starts at index 40, the characters at 50 through 65 are taken.
        OldTransactionNo = PacketNoInfo.substring(PacketNoInfo.indexOf(y) + y.length(),
        		PacketNoInfo.indexOf(y) + y.length() + 16);
        
	    // 保单信息 塞入CICarShipTaxTransactionSchema
	    ciCarShipTaxTransactionSchema.setPolicyNo(policyno);
	    ciCarShipTaxTransactionSchema.setTransactionNo(TransactionNo);
	    ciCarShipTaxTransactionSchema.setOldTransactionNo(OldTransactionNo);
	    // The date is set only when WorkDate is neither empty nor the text null. Characters 0-3,
	    // 4-5 and 6-7 are joined with hyphens into yyyy-MM-dd, and the same value is used for both
	    // WorkDate and TransactionTime.
	    if (!"".equals(strDate) && !"null".equals(strDate)) {
	    	String str = strDate.substring(0, 4);
	    	String str2 = strDate.substring(4, 6);
	    	String str3 = strDate.substring(6, 8);
	    	String workdate = str + "-" + str2+ "-" + str3;
	    	ciCarShipTaxTransactionSchema.setWorkDate(workdate);
	    	ciCarShipTaxTransactionSchema.setTransactionTime(workdate);
	    }
	
	    ciCarShipTaxTransactionSchema.setSuccessDeal(SuccessDeal);
	    ciCarShipTaxTransactionSchema.setSuccessFee(SuccessFee);
	    ciCarShipTaxTransactionSchema.setPacketNo(PacketNo);
	    ciCarShipTaxTransactionSchema.setOldPacketNo(OldPacketNo);
	    ciCarShipTaxTransactionSchema.setReturnCode(ReturnCode);
	    ciCarShipTaxTransactionSchema.setReturnInfo(ReturnInfo);
	    ciCarShipTaxTransactionSchema.setPacketNoInfo(PacketNoInfo);
	    ciCarShipTaxTransactionSchema.setOldPacketNoInfo(OldPacketNoInfo);
	    ciCarShipTaxTransactionSchema.setFlag("2");
	
	    // 创建数据库连接池
	    DbPool pool = new DbPool();
	    // Unlike the other overload, 000 is also accepted here. A failure inside is rolled back
	    // and rethrown to the caller.
	    if (taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("001") 
	    || taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("002")
	    || taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("003")
	    || taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("010")
	    || taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode().equals("000")){
		    try 
		    {
		
		        // The record is attached before the connection opens, and its save shares one
		        // transaction with the UPDATE, so a failure in either rolls back both.
		        blCarShipTaxTransaction.setArr(ciCarShipTaxTransactionSchema);
		
		        // 打开数据库连接池
		        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		        pool.beginTransaction();
		        // The UPDATE sets PolicyNo on every cicarshiptaxtransaction row whose PROPOSALNO
		        // matches the proposal number found above.
		        String sqlUpdate = "UPDATE cicarshiptaxtransaction SET ";
		        sqlUpdate += " PolicyNo = '" + escapeSql(strPolicyNo) + "'";
		        sqlUpdate+=" WHERE PROPOSALNO = '" + escapeSql(strProposalno) + "'";
		        System.out.println("sqlUpdate=" + sqlUpdate);
		
		        // The new record is saved before the UPDATE runs, both within the same open
		        // transaction.
		        blCarShipTaxTransaction.save(pool);
		        pool.executeUpdate(sqlUpdate);
		        pool.commitTransaction();
		        System.out.println("天津车船税保单保存更新cicarshiptaxtransaction表成功");

		    }
		    catch (Exception ex) 
		    {
		        System.out.println("天津车船税保单保存更新cicarshiptaxtransaction表失败");
		        pool.rollbackTransaction();
		        // The original exception is rethrown after the rollback, so callers see the real
		        // cause rather than a fixed message.
		        throw ex;
		        
		    } 
		    finally 
		    {
		        pool.close();
		    }
	    }else if ("004".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
	    	throw new Exception("该车非转籍车辆");
	    	
	    }else if ("005".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
	    	throw new Exception("该纳税人不存在");
	    	
	    }else if ("006".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
	    	throw new Exception("报文格式错误");
	    	
	    }else if ("007".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
	    	throw new Exception("报文强制项为空");
	    	
	    }else if ("008".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
	    	throw new Exception("交易流水号重复");
	    	
	    }else if ("009".equals(taxInsureConfirmResDto.getTaxBusiDetailDto().getResponseCode())){
	    	throw new Exception("报文项目内容非法");
	    }
	}

    // 转义SQL字符串中的单引号
    private static String escapeSql(String value)
    {
        // Uses the same quote doubling as the other decoder: a'b becomes a''b, and null is passed
        // through.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    	String x = " JYLSH = \"0000000000753345\" YJYLSH = \"1501239699793156\"";
        String x1 = "YJYLSH";
        String s = "test\\123\\ppll";
        String s2="123";
        System.out.println(s.substring(s.indexOf(s2)+s2.length(),s.length()));
        System.out.println(x.substring(x.indexOf(x1)+x1.length(),x.length()));
	}
}
