package ru.sellezo.rublevsky.models;

/**
 * Body of /removeAddress: the server's address id, typed float.
 */
public class AddressRemove {
    private float id;

    public void setId(float id) {
        this.id = id;
    }
}
