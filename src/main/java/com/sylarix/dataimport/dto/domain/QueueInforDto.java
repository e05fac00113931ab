/*
 * Serializable subclass of QueueInforDtoBase that adds only its own serialVersionUID.
 */
package com.sylarix.dataimport.dto.domain;

import java.io.Serializable;

public class QueueInforDto extends QueueInforDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;
}
