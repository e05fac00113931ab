/*
 * Concrete serializable commercial-cover record, whose fields and accessors all come from
 * CIJQInsureValidReq_BusiCoverDtoBase.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import java.io.Serializable;

public class CIJQInsureValidReq_BusiCoverDto  extends CIJQInsureValidReq_BusiCoverDtoBase implements Serializable {

     private static final long serialVersionUID = 1L;

    public CIJQInsureValidReq_BusiCoverDto() {

    }


}
