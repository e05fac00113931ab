/*
 * Groups the records for one policy into a single holder: one main schema, lists of insured and
 * item-kind schemas, fee, plan, agent and car-info schemas, and a charge flag string. The
 * constructor fills each slot with a new empty object, so a caller can read and fill parts right
 * away without null checks until a setter stores null. Setters keep the reference they receive. A
 * list passed in therefore stays shared with the caller, and later edits on either side are seen
 * by both.
 */
package com.sylarix.prpall.dto.basicDto;

import com.sylarix.prpall.schema.PRPTCARINFOSchema;
import com.sylarix.prpall.schema.PrpTAgentSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;

import java.util.ArrayList;
import java.util.List;

public class PrpBasicDto {

	private PrpTmainSchema prpTmainSchema = null;
	private List<PrpTinsuredSchema>   prpTinsuredSchemaList =null;
	private List<PrpTitemKindSchema>  prpTitemKindSchemaList=null;
	private PrpTfeeSchema  prpTfeeSchema                = null;   // 多次费率
	private PrpTplanSchema prpTplanSchema               = null;
	private PrpTAgentSchema prpTAgentSchema             = null;
	private PRPTCARINFOSchema  prpTCarInfoSchema        =null;
	/**
	 * chargeFlag is the only field the constructor does not build. It starts as an empty string,
	 * and its setter stores any value, null included.
	 */
	private String chargeFlag                           = "";
	/**
	 * Both lists start as empty ArrayLists, so adding to the list returned by a getter works on a
	 * new instance.
	 */
	public PrpBasicDto(){
		 prpTmainSchema = new PrpTmainSchema();
		 prpTinsuredSchemaList = new ArrayList<PrpTinsuredSchema>();
		 prpTitemKindSchemaList = new ArrayList<PrpTitemKindSchema>();
		 prpTfeeSchema = new PrpTfeeSchema();
		 prpTplanSchema = new PrpTplanSchema();
		 prpTAgentSchema = new PrpTAgentSchema();
		 prpTCarInfoSchema = new PRPTCARINFOSchema();
	}
	public PrpTmainSchema getPrpTmainSchema() {
		return prpTmainSchema;
	}
	public void setPrpTmainSchema(PrpTmainSchema prpTmainSchema) {
		this.prpTmainSchema = prpTmainSchema;
	}
	public List<PrpTitemKindSchema> getPrpTitemKindSchemaList() {
		return prpTitemKindSchemaList;
	}
	public void setPrpTitemKindSchemaList(
			List<PrpTitemKindSchema> prpTitemKindSchemaList) {
		this.prpTitemKindSchemaList = prpTitemKindSchemaList;
	}
	public List<PrpTinsuredSchema> getPrpTinsuredSchemaList() {
		return prpTinsuredSchemaList;
	}
	public void setPrpTinsuredSchemaList(
			List<PrpTinsuredSchema> prpTinsuredSchemaList) {
		this.prpTinsuredSchemaList = prpTinsuredSchemaList;
	}
	public PrpTfeeSchema getPrpTfeeSchema() {
		return prpTfeeSchema;
	}
	public void setPrpTfeeSchema(PrpTfeeSchema prpTfeeSchema) {
		this.prpTfeeSchema = prpTfeeSchema;
	}
	public PrpTplanSchema getPrpTplanSchema() {
		return prpTplanSchema;
	}
	public void setPrpTplanSchema(PrpTplanSchema prpTplanSchema) {
		this.prpTplanSchema = prpTplanSchema;
	}
	public PrpTAgentSchema getPrpTAgentSchema() {
		return prpTAgentSchema;
	}
	public void setPrpTAgentSchema(PrpTAgentSchema prpTAgentSchema) {
		this.prpTAgentSchema = prpTAgentSchema;
	}
	public String getChargeFlag() {
		return chargeFlag;
	}
	public void setChargeFlag(String chargeFlag) {
		this.chargeFlag = chargeFlag;
	}
	public PRPTCARINFOSchema getPrpTCarInfoSchema() {
		return prpTCarInfoSchema;
	}
	public void setPrpTCarInfoSchema(PRPTCARINFOSchema prpTCarInfoSchema) {
		this.prpTCarInfoSchema = prpTCarInfoSchema;
	}
	
}
