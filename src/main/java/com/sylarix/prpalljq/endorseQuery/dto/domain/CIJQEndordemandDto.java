/*
 * Adds only a serialVersionUID and inherits all its state from CIJQEndordemandDtoBase.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

public class CIJQEndordemandDto  extends CIJQEndordemandDtoBase implements Serializable {
    //采用默认序列化版本号
    private static final long serialVersionUID = 1L;

}
