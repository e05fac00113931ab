/*
 * Concrete serializable car-owner request record, whose fields and accessors all come from
 * CIJQInsureValidReq_CarOwnerDtoBase.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import java.io.Serializable;

public class CIJQInsureValidReq_CarOwnerDto  extends CIJQInsureValidReq_CarOwnerDtoBase implements Serializable {

     private static final long serialVersionUID = 1L;

    public CIJQInsureValidReq_CarOwnerDto() {

    }


}
