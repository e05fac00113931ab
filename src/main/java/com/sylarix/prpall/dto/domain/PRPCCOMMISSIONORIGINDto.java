/*
 * Serializable subclass of PRPCCOMMISSIONORIGINDtoBase that adds no fields, only its own
 * serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PRPCCOMMISSIONORIGINDto extends PRPCCOMMISSIONORIGINDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;



}
