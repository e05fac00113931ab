/*
 * Reads and writes rows of XBT_PROPOSALNO, which ties a bank application form number to a
 * core-system proposal number together with channel, bank, branch, teller and flag columns. Each
 * method builds its SQL by string concatenation, passing parameter values through escape, and runs
 * it on the DbPool the caller supplies; no connection or other state is kept in this class. The
 * finders map the first matching row to a String or ProposalNoDto and return null when nothing
 * matches, while query maps every row into a list. insert creates a row with flag "000000", and
 * updateFlag later overwrites that flag by proposal number.
 */
package com.sylarix.xbt.db;

import com.sylarix.utility.database.DbPool;
import com.sylarix.xbt.dto.PreminuDudgetApply;
import com.sylarix.xbt.dto.ProposalNoDto;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBProposalNo{
	//转义单引号，防止拼接SQL时被注入；null 仍按原样拼成 "null"
	private static String escape(Object value){
		// Doubling each single quote keeps the value inside its SQL string literal, so a'b becomes
		// a''b; non-String values are turned into text with String.valueOf first.
		return value == null ? null : String.valueOf(value).replace("'", "''");
	}
	//根据银行投保单号查询单证号码再生核心系统投保单号
	public String findProposalNo(String hoAppFormNumber,DbPool dbpool) throws Exception{
		StringBuffer sqlBf=new StringBuffer(200);
		sqlBf.append("Select proposalNo ");
		sqlBf.append("		From XBT_PROPOSALNO ");
		sqlBf.append(" 	Where hoAppFormNumber ='"+escape(hoAppFormNumber)+"'");
		String proposalNo=null;
		ResultSet rs = dbpool.executeQuery(sqlBf.toString());
		// Only the first row is read, so if several rows share this form number the one returned
		// depends on the database's row order; with no row, proposalNo stays null.
		if(rs.next()){
			proposalNo=rs.getString("proposalNo");
		}
		// The column value has already been copied out, so closing the result set here does not
		// affect the returned string.
		rs.close() ;
		return proposalNo;
	}
	//根据银行投保单号查询单证号码再生核心系统投保单号
	public ProposalNoDto findProposalNoDto(String hoAppFormNumber,DbPool dbpool) throws Exception{
		StringBuffer sqlBf=new StringBuffer(200);
		sqlBf.append("Select hoAppFormNumber,proposalNo,QDBANKCODE,BANKCODE,BRANCH,TELLER,FLAG ");
		sqlBf.append("		From XBT_PROPOSALNO ");
		sqlBf.append(" 	Where hoAppFormNumber ='"+escape(hoAppFormNumber)+"'");
		ResultSet rs = dbpool.executeQuery(sqlBf.toString());
		// Stays null when nothing matches, so callers get null rather than an empty DTO.
		ProposalNoDto dto=null;
		if(rs.next()){
			dto=new ProposalNoDto();
			dto.setHoAppFormNumber(rs.getString("hoAppFormNumber"));
			dto.setProposalNo(rs.getString("proposalNo"));
			dto.setQdbankCode(rs.getString("QDBANKCODE"));
			dto.setBankCode(rs.getString("BANKCODE"));
			dto.setBranch(rs.getString("BRANCH"));
			dto.setTeller(rs.getString("TELLER"));
			dto.setFlag(rs.getString("FLAG"));
		}
		rs.close() ;
		return dto;
	}
	
	//根据渠道代码、网点代码、银行投保单号查询单证号码再生核心系统投保单号
	public String findProposalNo(String hoAppFormNumber,String strQdBankCode,String strBranchCode,DbPool dbpool) throws Exception{
		StringBuffer sqlBf=new StringBuffer(200);
		sqlBf.append("Select proposalNo ");
		sqlBf.append("		From XBT_PROPOSALNO ");
		sqlBf.append(" 	Where hoAppFormNumber ='"+escape(hoAppFormNumber)+"'");
		sqlBf.append(" 	and QDBANKCODE ='"+escape(strQdBankCode)+"'");
		sqlBf.append(" 	and branch ='"+escape(strBranchCode)+"'");
		String proposalNo=null;
		ResultSet rs = dbpool.executeQuery(sqlBf.toString());
		if(rs.next()){
			proposalNo=rs.getString("proposalNo");
		}
		rs.close() ;
		return proposalNo;
	}
	/**
	 * 根据条件查询再生单证号码
	 */
	public Collection query(String conditions,DbPool dbpool) throws Exception{
		StringBuffer sqlBf=new StringBuffer(200);
		sqlBf.append("Select * ");
		sqlBf.append("		From XBT_PROPOSALNO ");
		sqlBf.append(" 	Where 1=1 and ");
		sqlBf.append(" 	"+conditions);
		// Unlike the single-row finders, this returns an empty list rather than null when no row
		// matches, and one new DTO per row otherwise.
		Collection coll = new ArrayList();
		ResultSet rs = dbpool.executeQuery(sqlBf.toString());
		ProposalNoDto dto = null;
		while(rs.next()){
			dto = new ProposalNoDto();
			dto.setHoAppFormNumber(rs.getString("hoAppFormNumber"));
			dto.setProposalNo(rs.getString("proposalNo"));
			dto.setQdbankCode(rs.getString("QDBANKCODE"));
			dto.setBankCode(rs.getString("BANKCODE"));
			dto.setBranch(rs.getString("BRANCH"));
			dto.setTeller(rs.getString("TELLER"));
			dto.setFlag(rs.getString("FLAG"));
			coll.add(dto);
		}
		rs.close();
		return coll;
	}
	
	//根据保单号、渠道代码和网点代码查询出再生投保单号
	/**
	 * 关联查询 XBT_PROPOSALNO 和 PRPCMAIN 两个表
	 */
	public String findProposalNoByPolicyNo(String policyNo,String strQdBankCode,String strBranchCode,DbPool dbpool) throws Exception{
		StringBuffer sqlBf=new StringBuffer(200);
		sqlBf.append("Select x.proposalNo ");
		sqlBf.append("		From xbt_proposalno x,prpcmain cm ");
		sqlBf.append(" 	Where cm.policyNo ='"+escape(policyNo)+"'");
		sqlBf.append(" 	and x.QDBANKCODE ='"+escape(strQdBankCode)+"'");
		sqlBf.append(" 	and x.branch ='"+escape(strBranchCode)+"'");
		sqlBf.append(" 	and x.proposalno = cm.proposalno");
		String proposalNo=null;
		ResultSet rs = dbpool.executeQuery(sqlBf.toString());
		if(rs.next()){
			proposalNo=rs.getString("proposalNo");
		}
		rs.close() ;
		return proposalNo;
	}
	//根据保单号、渠道代码和网点代码查询出XBT_PROPOSALNO Dto
	/**
	 * 关联查询 XBT_PROPOSALNO 和 PRPCMAIN 两个表
	 */
	public ProposalNoDto findProposalNoDtoByPolicyNo(String policyNo,String strQdBankCode,String strBranchCode,DbPool dbpool) throws Exception{
		StringBuffer sqlBf=new StringBuffer(200);
		// The column list has no trailing space, which still works because the next fragment
		// begins with tab characters.
		sqlBf.append("Select x.hoAppFormNumber,x.proposalNo,x.QDBANKCODE,x.BANKCODE,x.BRANCH,x.TELLER,x.FLAG");
		sqlBf.append("		From xbt_proposalno x,prpcmain cm ");
		sqlBf.append(" 	Where cm.policyNo ='"+escape(policyNo)+"'");
		sqlBf.append(" 	and x.QDBANKCODE ='"+escape(strQdBankCode)+"'");
		sqlBf.append(" 	and x.branch ='"+escape(strBranchCode)+"'");
		sqlBf.append(" 	and x.proposalno = cm.proposalno");
		ResultSet rs = dbpool.executeQuery(sqlBf.toString());
		ProposalNoDto dto=null;
		if(rs.next()){
			dto=new ProposalNoDto();
			dto.setHoAppFormNumber(rs.getString("hoAppFormNumber"));
			dto.setProposalNo(rs.getString("proposalNo"));
			dto.setQdbankCode(rs.getString("QDBANKCODE"));
			dto.setBankCode(rs.getString("BANKCODE"));
			dto.setBranch(rs.getString("BRANCH"));
			dto.setTeller(rs.getString("TELLER"));
			dto.setFlag(rs.getString("FLAG"));
		}
		rs.close() ;
		return dto;
	}
	public void insert(PreminuDudgetApply dto,String proposalNo,DbPool dbpool) throws Exception{
		// Every new row starts with this fixed flag, written without escape since it is a
		// constant; updateFlag is the method here that changes it afterwards.
		String flag="000000";
		String sql =  "Insert into XBT_ProposalNo(hoAppFormNumber,proposalNo,QDBANKCODE,BANKCODE,BRANCH,TELLER,FLAG)"+
					  " values('"+escape(dto.getHOAppFormNumber())+"','"+escape(proposalNo)+"','"+escape(dto.getQdBankCode())+"',"+
					  "'"+escape(dto.getBankCode())+"','"+escape(dto.getBranch())+"','"+escape(dto.getTeller())+"','"+flag+"')";
		dbpool.executeUpdate(sql);
	}
	//根据proposalNo 更新 Flag 状态；
	public void updateFlag(String proposalNo,String flag,DbPool dbpool) throws Exception{
		// Every row with this proposal number gets the new flag; nothing here checks how many rows
		// changed, so an unknown number is not reported by this method.
		String sql = " update XBT_ProposalNo set flag='"+escape(flag)+"' where proposalNo='"+escape(proposalNo)+"'";
		dbpool.executeUpdate(sql);
	}
	
}
