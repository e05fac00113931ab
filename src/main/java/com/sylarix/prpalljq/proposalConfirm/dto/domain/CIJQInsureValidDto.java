/*
 * Concrete serializable insure-valid record type, whose fields and accessors all come from
 * CIJQInsureValidDtoBase.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import java.io.Serializable;

public class CIJQInsureValidDto  extends CIJQInsureValidDtoBase implements Serializable {

     private static final long serialVersionUID = 1L;

    public CIJQInsureValidDto() {

    }


}
