/*
 * Generic callback that receives a List of items of type D.
 */
package com.telvadex.teacherwork.interfaces;

import java.util.List;

public interface AdapterDataInterface<D> {
    void getAdapterData(List<D> list);
}
