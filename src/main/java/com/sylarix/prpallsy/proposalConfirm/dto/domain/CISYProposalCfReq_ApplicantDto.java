/*
 * Serializable applicant DTO; every property is inherited from CISYProposalCfReq_ApplicantDtoBase.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import java.io.Serializable;

public class CISYProposalCfReq_ApplicantDto extends CISYProposalCfReq_ApplicantDtoBase implements Serializable{

     private static final long serialVersionUID = 1L;
     
	
}
