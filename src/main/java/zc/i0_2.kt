package zc

/**
 * A job: the owner of the nodes ([l0_2]) in its state.
 */
interface i0_2
