/*
 * Looks up bank settings in XBT_BANKCONFIG, either directly by bank code and branch or by joining
 * through a policy's proposal number. Both methods build SQL text, passing inputs through
 * escapeLiteral. Each opens its own DbPool connection on the data source named by the
 * DDCCDATASOURCE setting and closes it in finally. Query errors are printed and swallowed, so
 * callers see the not-found value instead.
 */
package com.sylarix.xbt.db;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.xbt.dto.BankConfigDto;

import java.sql.ResultSet;

public class DBBankConfig {

	/**
	 * 根据银行编码和分行编码获得XBT_BankConfig
	 * @param bankCode
	 * @param branch
	 * @return
	 * @throws Exception
	 */
	public BankConfigDto findByBankCode(String bankCode,String branch) throws Exception{
		StringBuffer sbSQL = new StringBuffer(200);
		sbSQL.append("Select  ");
		sbSQL.append("		bankCode, ");
		sbSQL.append("		bankName, ");
		sbSQL.append("		branch, ");
		sbSQL.append("		MAKECODE, ");
		sbSQL.append("		INPUTUSERCODE, ");
		sbSQL.append("		COMCODE, ");
		sbSQL.append("		HANDLER1CODE, ");
		sbSQL.append("		PAYUSERCODE, ");
		sbSQL.append("		agentCode, ");
		sbSQL.append("		RATE, ");
		sbSQL.append("		DISRATE, ");
		sbSQL.append("		FLAG, ");
		sbSQL.append("		itemcode ");
		sbSQL.append("From   ");
		sbSQL.append("		XBT_BANKCONFIG ");
		sbSQL.append("Where  1 = 1 ");
		// Inputs are embedded as quoted literals, so each single quote is doubled first, e.g. A'B
		// becomes A''B.
		sbSQL.append("		and bankCode ='"+escapeLiteral(bankCode)+"' ");
		sbSQL.append("		and branch ='"+escapeLiteral(branch)+"' ");
		DbPool db = new DbPool();
		// The connection is opened before the try, so an open failure reaches the caller directly.
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BankConfigDto bankConfigDto = null;
		try{
			ResultSet rs = db.executeQuery(sbSQL.toString());
			// Only the first row is mapped; when no row matches or the query throws, the method
			// returns null.
			if(rs.next()){
				bankConfigDto = new BankConfigDto();
				
				bankConfigDto.setBankCode(rs.getString("bankCode"));
				bankConfigDto.setBankName(rs.getString("bankName"));
				bankConfigDto.setBranch(rs.getString("branch"));
				// JDBC matches column labels without regard to case, so makecode finds MAKECODE.
				bankConfigDto.setMakeCode(rs.getString("makecode"));
				bankConfigDto.setInputUserCode(rs.getString("inputUserCode"));
				bankConfigDto.setComCode(rs.getString("comCode"));
				bankConfigDto.setHandler1Code(rs.getString("HANDLER1CODE"));
				bankConfigDto.setPayUserCode(rs.getString("PAYUSERCODE"));
				bankConfigDto.setAgentCode(rs.getString("agentCode"));
				bankConfigDto.setRate(rs.getString("rate"));
				bankConfigDto.setDisRate(rs.getString("disRate"));
				bankConfigDto.setFlag(rs.getString("flag"));
				bankConfigDto.setItemCode(rs.getString("itemcode"));
				
			}
			rs.close();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			db.close();
		}
		return bankConfigDto;
	}
	
	/**
	 * 根据保单号查询银行名称
	 * @param strPolicyno
	 * @return
	 * @throws Exception
	 */
	public String findBankName(String strPolicyno ) throws Exception{
		StringBuffer sbSQL = new StringBuffer(200);
		// Stays empty when no joined row is found or the query fails.
		String bankName =""; 
		sbSQL.append("Select  ");
		sbSQL.append("		bankName ");
		sbSQL.append("From   ");
		// Joins proposal records to bank settings on bank code plus branch, and policy records to
		// proposals on proposal number, so a policy number leads to its bank's name.
		sbSQL.append("		XBT_BANKCONFIG g,xbt_proposalno t,prpcmain cm ");
		sbSQL.append("Where  1 = 1 ");
		sbSQL.append("		and t.bankcode = g.bankcode ");
		sbSQL.append("		and t.branch = g.branch ");
		sbSQL.append("		and cm.proposalno = t.proposalno ");
		sbSQL.append("		and cm.policyno= '"+escapeLiteral(strPolicyno)+"'");
			
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			ResultSet rs = db.executeQuery(sbSQL.toString());
				
			if(rs.next()){
				
				bankName = rs.getString("bankName");	
				
			}
				rs.close();
		}catch(Exception e){
				e.printStackTrace();
		}finally{
			db.close(); 
		}
			return bankName;
	}

	private static String escapeLiteral(String value){
		// String.valueOf turns null into the text null, so a null argument is searched as that
		// word rather than failing.
		return String.valueOf(value).replace("'", "''");
	}
}
