/*
 * Concrete serializable result type whose fields and accessors all come from
 * CIJQTEndorValidDtoBase.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQTEndorValidDto extends CIJQTEndorValidDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public CIJQTEndorValidDto() {
        super();
    }

}
