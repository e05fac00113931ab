/*
 * Serializable subclass of PRPPCOMMISSIONDtoBase that adds no fields, only its own
 * serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PRPPCOMMISSIONDto extends PRPPCOMMISSIONDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;



}
