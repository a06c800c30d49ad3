/*
 * Archive error exception carrying a numeric code that getCode returns; when built from a title
 * and message, the code stays zero.
 */
package fr.pcsoft.wdjava.archive;

import fr.pcsoft.wdjava.core.exception.BaseException;

public class FileException extends BaseException {
  private int code=0;
  public FileException(String msg,int code) {
    super(msg);
    this.code=code;
  }
  public FileException(String titre,String msg) {
    super(titre,msg);
  }
  @Override
  public int getCode() {
    return code;
  }
}
