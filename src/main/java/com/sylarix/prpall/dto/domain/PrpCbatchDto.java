/*
 * Adds no fields to PrpCbatchDtoBase and fixes its serialization version at 1L.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * @Description 单证批次表DTO
 */
public class PrpCbatchDto extends PrpCbatchDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
