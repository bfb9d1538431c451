package co.com.BrilaRel;

/**
 * A row of the file list. fileName is the full path, titulo the name shown and path the folder
 * that holds it. A storage location at depth 0 can't be copied, deleted or renamed.
 */
public class Item {
	public String fileName;
	public String titulo;
	public String path;
	public boolean isDirectory;
	public boolean showIconCopy;
	public boolean showIconPaste;
	public boolean showIconDelete;
	public boolean showIconRenameFolder;

	public Item(String fileName, String titulo, String path, boolean isDirectory) {
		this.fileName = fileName;
		this.titulo = titulo;
		this.path = path;
		this.isDirectory = isDirectory;
	}
}
