/*
 * Gathers the records of one proposal into a single serializable object. setProposal looks up the
 * main record, the car item record and the plan records by proposal number. The getters hand out
 * the loaded objects directly. Until setProposal runs, each getter returns the empty schema or
 * empty collection created at construction.
 */
package com.sylarix.prpall.schema;

import com.sylarix.prpall.blsvr.tb.BLPrpTitemCar;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.utility.string.Str;

import java.util.ArrayList;
import java.util.Collection;

public class ProposalSchema implements java.io.Serializable {
	
	/**建议书号*/
	private String ProposalNo = "";
	private PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
	private PrpTexpenseSchema prpTexpenseSchema = new PrpTexpenseSchema();
	private PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
	private Collection prpTitemKind = new ArrayList();
	private Collection prpTplan = new ArrayList();
	
	public ProposalSchema() {
	}
	
	  /**
	   * 得到建议书号
	   * @return ProposalNo
	   */
	  public String getProposalNo() {
		// setProposal stores the number exactly as given, and Str.rightTrim is applied only when
		// it is read here.
		return Str.rightTrim(ProposalNo);
	  }
	    
	
	  public PrpTmainSchema getPrpTmain() {
		  return prpTmainSchema;
	  }
	  
	  public PrpTexpenseSchema getPrpTexpense() {
		  return prpTexpenseSchema;
	  }
	  
	  public PrpTitemCarSchema getPrpTitemCar() {
		  return prpTitemCarSchema;
	  }
		  
	  public Collection getPrpTitemkind() {
		  return prpTitemKind;
	  }
	  
	  public Collection getPrpTplan() {
		  return prpTplan;
	  }

	  /**
	   * Builds its where clause by doubling each single quote in the number, so O'1 becomes
	   * ProposalNo='O''1'. A null number yields the literal text ProposalNo='null'.
	   */
	  public ProposalSchema setProposal(String iBusinessNo,
				ProposalSchema proposalSchema) throws Exception {
		  // 单引号转义，防止拼接条件时被注入
		  String strWhere = "ProposalNo='" + (iBusinessNo == null ? null : iBusinessNo.replace("'", "''")) + "'";
		  BLPrpTmain blPrpTmain = new BLPrpTmain();
		  BLPrpTitemCar blPrpTitemCar = new BLPrpTitemCar();
		  BLPrpTplan blPrpTplan = new BLPrpTplan();
          
		  int i = 0 ;
		  try{
			  //建议书号
			  this.ProposalNo = iBusinessNo;
			  //投保单
			  blPrpTmain.query(strWhere);
			  // Only the first matching main row is kept. With no match, the schema created at
			  // construction, or one left by an earlier call, stays in place.
			  if(blPrpTmain.getSize()>0) this.prpTmainSchema = blPrpTmain.getArr(0);
			  //保单明细
			  blPrpTitemCar.query(strWhere);
			  if(blPrpTitemCar.getSize()>0) this.prpTitemCarSchema = blPrpTitemCar.getArr(0);
			  //保费项目
			  blPrpTplan.query(strWhere);
			  // Plan rows are appended, and prpTplan is never cleared, so a second setProposal
			  // call on the same object leaves the first call's rows ahead of its own.
			  for(i = 0; i<blPrpTplan.getSize(); i++){
				  this.prpTplan.add(blPrpTplan.getArr(i));
			  }
		      
		  }catch(Exception e){
			  throw e;
		  }
		    // Returns the proposalSchema argument, not this. The loaded records are on the object
		    // setProposal was called on, unless the caller passed that same object.
		    return proposalSchema;
	  }  
}
