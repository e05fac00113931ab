/*
 * Serializable vehicle-owner entry whose fields and accessors all come from its base class.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import java.io.Serializable;

public class CISYProposalCfReq_VehicleODto extends CISYProposalCfReq_VehicleODtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
