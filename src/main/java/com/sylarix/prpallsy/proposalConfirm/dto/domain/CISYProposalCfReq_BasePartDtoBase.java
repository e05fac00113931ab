/*
 * Serializable bean for the base part of a proposal-confirm request. It holds two strings that
 * start empty, and each setter passes its value through StringUtils.rightTrim before storing it.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalCfReq_BasePartDtoBase implements Serializable{

      private static final long serialVersionUID = 1L;
      
     /*
	 * 主键
	 */
	private String uuid = "";

	/*
	 * 查询交易号
	 */
	private String querySequenceNo = "";


      
     public void setUuid(java.lang.String uuid){
          this.uuid = StringUtils.rightTrim(uuid);
     }
     
     public java.lang.String getUuid(){
          return uuid;
     }
      
     /**
      * Kept as text; no format or length check is applied.
      */
     public void setQuerySequenceNo(java.lang.String querySequenceNo){
          this.querySequenceNo = StringUtils.rightTrim(querySequenceNo);
     }
     
     public java.lang.String getQuerySequenceNo(){
          return querySequenceNo;
     }
     

	
	
}
